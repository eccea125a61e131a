/*
 * Empty Hilt entry point installed in the fragment component for BondMarkSettingsFragment2. It
 * declares no methods, so it exposes no bindings.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BondMarkSettingsFragment2.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentEntryPoint3 {
}
