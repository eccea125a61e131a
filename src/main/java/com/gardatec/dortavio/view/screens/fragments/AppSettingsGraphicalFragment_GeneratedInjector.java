/*
 * Declares the single call that fills an AppSettingsGraphicalFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface AppSettingsGraphicalFragment_GeneratedInjector {
  void injectAppSettingsGraphicalFragment(
      AppSettingsGraphicalFragment appSettingsGraphicalFragment);
}
