/*
 * Empty Hilt entry point installed in the fragment component and tied to
 * SettingsOptionMoreFragment; it declares no injection methods.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SettingsOptionMoreFragment.class)
public interface FragmentEntryPoint2 {
}
