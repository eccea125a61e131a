/*
 * Declares the single call that fills a SettingsSetupAlexaFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingsSetupAlexaFragment_GeneratedInjector {
  void injectSettingsSetupAlexaFragment(SettingsSetupAlexaFragment settingsSetupAlexaFragment);
}
