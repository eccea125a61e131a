/*
 * Declares the single call that fills a HotspotSettingsFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface HotspotSettingsFragment_GeneratedInjector {
  void injectHotspotSettingsFragment(HotspotSettingsFragment hotspotSettingsFragment);
}
