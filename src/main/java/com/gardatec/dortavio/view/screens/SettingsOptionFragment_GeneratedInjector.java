/*
 * Declares one method that fills a SettingsOptionFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens;

public interface SettingsOptionFragment_GeneratedInjector {
  void injectSettingsOptionFragment(SettingsOptionFragment settingsOptionFragment);
}
