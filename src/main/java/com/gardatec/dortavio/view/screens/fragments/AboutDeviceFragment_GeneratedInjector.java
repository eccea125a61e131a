/*
 * Declares the single call that fills an AboutDeviceFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface AboutDeviceFragment_GeneratedInjector {
  void injectAboutDeviceFragment(AboutDeviceFragment aboutDeviceFragment);
}
