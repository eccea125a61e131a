/*
 * Empty Hilt entry point installed in FragmentComponent, tied to HotspotSettingsFragment as its
 * originating class; it exposes no bindings.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = HotspotSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentEntryPoint {
}
