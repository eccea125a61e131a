package com.gardatec.maps.presentation.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * BaseMapFragment casts generatedComponent() to this type to inject MapViewFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MapViewFragment.class)
@GeneratedEntryPoint
public interface MapViewFragmentEntryPoint {
  void injectNavigationFragment(MapViewFragment fragment);
}
