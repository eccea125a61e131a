package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in FragmentComponent and tied to SettingsHotspotSetupFragment. It declares no
 * accessors.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SettingsHotspotSetupFragment.class)
@GeneratedEntryPoint
public interface ProfileFragmentEntryPoint {
}
