/*
 * Declares the one method through which a component injects members into an
 * OnboardingDeviceFoundFragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

public interface OnboardingDeviceFoundFragment_GeneratedInjector {
  void injectOnboardingDeviceFoundFragment(
      OnboardingDeviceFoundFragment onboardingDeviceFoundFragment);
}
