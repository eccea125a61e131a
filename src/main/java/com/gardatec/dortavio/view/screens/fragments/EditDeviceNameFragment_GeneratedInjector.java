/*
 * Declares the call that fills an EditDeviceNameFragment and also extends
 * SettingsFragmentEntryPoint2.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface EditDeviceNameFragment_GeneratedInjector extends SettingsFragmentEntryPoint2 {
  void injectEditDeviceNameFragment(EditDeviceNameFragment editDeviceNameFragment);
}
