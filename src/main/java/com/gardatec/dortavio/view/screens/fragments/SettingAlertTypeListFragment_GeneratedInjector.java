/*
 * Declares the single call that fills a SettingAlertTypeListFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingAlertTypeListFragment_GeneratedInjector {
  void injectSettingAlertTypeListFragment(
      SettingAlertTypeListFragment settingAlertTypeListFragment);
}
