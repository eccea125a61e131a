package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty fragment-component entry point for LockClipSettingsFragment; it declares nothing to inject.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = LockClipSettingsFragment.class
)
@GeneratedEntryPoint
public interface ScreenFragmentEntryPoint {
}
