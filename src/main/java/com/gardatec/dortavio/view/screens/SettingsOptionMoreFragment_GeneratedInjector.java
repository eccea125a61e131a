/*
 * Declares one method that fills a SettingsOptionMoreFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens;

public interface SettingsOptionMoreFragment_GeneratedInjector {
  void injectSettingsOptionMoreFragment(SettingsOptionMoreFragment settingsOptionMoreFragment);
}
