/*
 * Declares an empty Hilt entry point in the fragment component for AlertTypeListFragment; its
 * injecting base class casts the component to this type.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AlertTypeListFragment.class)
@GeneratedEntryPoint
public interface AlertTypeListEntryPoint {
}
