/*
 * Declares the single call that fills an AccountVehicleFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface AccountVehicleFragment_GeneratedInjector {
  void injectAccountVehicleFragment(AccountVehicleFragment accountVehicleFragment);
}
