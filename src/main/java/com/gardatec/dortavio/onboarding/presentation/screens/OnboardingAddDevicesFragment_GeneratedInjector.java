/*
 * Declares the one method through which a component injects members into an
 * OnboardingAddDevicesFragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

public interface OnboardingAddDevicesFragment_GeneratedInjector {
  void injectOnboardingAddDevicesFragment(OnboardingAddDevicesFragment onboardingAddDevicesFragment);
}
