/*
 * Declares the single call that fills a SettingAppSubFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingAppSubFragment_GeneratedInjector {
  void injectSettingAppSubFragment(SettingAppSubFragment settingAppSubFragment);
}
