/*
 * Declares the single call that fills a SettingAppFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingAppFragment_GeneratedInjector {
  void injectSettingAppFragment(SettingAppFragment settingAppFragment);
}
