package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for SettingsProfilesFragment installed in the fragment component. It declares no
 * accessors.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingsProfilesFragment.class)
@GeneratedEntryPoint
public interface SettingsEntryPoint2 {
}
