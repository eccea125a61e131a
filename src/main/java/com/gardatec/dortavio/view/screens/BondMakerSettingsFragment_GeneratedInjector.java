/*
 * Declares the method a Hilt component uses to inject a BondMakerSettingsFragment.
 */
package com.gardatec.dortavio.view.screens;

public interface BondMakerSettingsFragment_GeneratedInjector {
  void injectBondMakerSettingsFragment(BondMakerSettingsFragment bondMakerSettingsFragment);
}
