/*
 * Empty Hilt entry-point interface installed in the fragment component, with
 * OnboardingDeviceNotFoundFragment as its originating element; it declares no accessors.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnboardingDeviceNotFoundFragment.class)
@GeneratedEntryPoint
public interface OnboardingDeviceNotFoundEntryPoint {
}
