/*
 * Declares the single call that fills a SettingSelectFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingSelectFragment_GeneratedInjector {
  void injectSettingSelectFragment(SettingSelectFragment settingSelectFragment);
}
