/*
 * Declares the call that fills a SettingsHotspotSetupFragment; the interface also extends
 * ProfileFragmentEntryPoint.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SettingsHotspotSetupFragment_GeneratedInjector extends ProfileFragmentEntryPoint {
  void injectSettingsHotspotSetupFragment(
      SettingsHotspotSetupFragment settingsHotspotSetupFragment);
}
