package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This entry point has no members. Its annotations install it in the fragment component for
 * AccountVehicleFragment.
 */
@OriginatingElement(
    topLevelClass = AccountVehicleFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AccountVehicleFragmentEntryPoint {
}
