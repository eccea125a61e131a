/*
 * Empty Hilt entry point for MapboxMapFragment; HiltFragmentBase casts the generated component to
 * it before injecting.
 */
package com.gardatec.maps.presentation.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MapboxMapFragment.class)
@GeneratedEntryPoint
public interface MapFragmentEntryPoint {}
