/*
 * Empty Hilt entry point installed in FragmentComponent and tied to SettingsOptionFragment through
 * OriginatingElement; it declares no methods.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SettingsOptionFragment.class)
@GeneratedEntryPoint
public interface TopLevelFragmentEntryPoint {
}
