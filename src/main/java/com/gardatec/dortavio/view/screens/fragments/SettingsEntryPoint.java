package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in FragmentComponent. It adds no bindings because it declares no members.
 */
@OriginatingElement(topLevelClass = AppSettingsGraphicalFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SettingsEntryPoint {
}
