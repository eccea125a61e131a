package com.gardatec.maps.presentation.fragments;

/**
 * Injects dependencies into the given AddScoutAlertFragment; this is the only method declared.
 */
public interface AddScoutAlertFragment_GeneratedInjector {
  void injectAddScoutAlertFragment(AddScoutAlertFragment addScoutAlertFragment);
}
