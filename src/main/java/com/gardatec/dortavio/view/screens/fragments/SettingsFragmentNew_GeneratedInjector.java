/*
 * Declares the single call that fills a SettingsFragmentNew's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingsFragmentNew_GeneratedInjector {
  void injectSettingsFragmentNew(SettingsFragmentNew settingsFragmentNew);
}
