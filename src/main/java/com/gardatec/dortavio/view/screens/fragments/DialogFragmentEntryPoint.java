package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Its annotations install this entry point in the fragment component for SelectDeviceDialogFragment;
 * its one member injects that fragment.
 */
@OriginatingElement(
    topLevelClass = SelectDeviceDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DialogFragmentEntryPoint {
  void injectVehicleList(SelectDeviceDialogFragment fragment);
}
