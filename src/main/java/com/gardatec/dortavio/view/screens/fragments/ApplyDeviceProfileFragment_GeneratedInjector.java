/*
 * Marker entry point installed in FragmentComponent and linked to ApplyDeviceProfileFragment; it
 * declares no methods, so it asks nothing of the component.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyDeviceProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplyDeviceProfileFragment_GeneratedInjector {
}
