/*
 * Lets code that holds the fragment component inject members into an AppSettingsGraphicalFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent; its one member injects AppSettingsGraphicalFragment.
 */
@OriginatingElement(topLevelClass = AppSettingsGraphicalFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SettingsEntryPoint {
  // Called on the component that implements this interface, it fills the given fragment's injected
  // members.
  void injectViewModelAndRewards(AppSettingsGraphicalFragment fragment);
}
