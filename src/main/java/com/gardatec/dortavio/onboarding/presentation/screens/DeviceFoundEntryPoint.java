/*
 * Empty Hilt entry point in the fragment component for the device-found fragment. Its base class
 * casts the component to it once on attach.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OnboardingDeviceFoundFragment.class)
public interface DeviceFoundEntryPoint {
}
