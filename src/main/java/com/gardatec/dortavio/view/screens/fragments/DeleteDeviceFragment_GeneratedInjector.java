/*
 * Declares the single call that fills a DeleteDeviceFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface DeleteDeviceFragment_GeneratedInjector {
  void injectDeleteDeviceFragment(DeleteDeviceFragment deleteDeviceFragment);
}
