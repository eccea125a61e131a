/*
 * Declares the one method through which a component injects members into an
 * OnboardingDeviceNotFoundFragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

public interface OnboardingDeviceNotFoundFragment_GeneratedInjector {
  void injectOnboardingDeviceNotFoundFragment(
      OnboardingDeviceNotFoundFragment onboardingDeviceNotFoundFragment);
}
