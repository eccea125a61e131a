/*
 * Lets the dependency graph fill the injected members of a VehicleDetailsFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface VehicleDetailsFragment_GeneratedInjector {
  void injectVehicleDetailsFragment(VehicleDetailsFragment vehicleDetailsFragment);
}
