/*
 * Empty Hilt entry point, installed in the fragment component and tied to
 * OnboardingAddDevicesFragment. It declares no accessor methods.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OnboardingAddDevicesFragment.class)
@GeneratedEntryPoint
public interface OnboardingAddDevicesFragmentEntryPoint {
}
