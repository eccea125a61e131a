/*
 * Empty Hilt entry point installed in the fragment component and tied to MapboxCategoriesFragment
 * as its originating class.
 */
package com.gardatec.maps.presentation.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MapboxCategoriesFragment.class)
@GeneratedEntryPoint
public interface ScreenFragmentEntryPoint {}
