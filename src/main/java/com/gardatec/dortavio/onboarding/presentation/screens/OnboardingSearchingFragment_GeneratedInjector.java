/*
 * Declares the one method through which a component injects members into an
 * OnboardingSearchingFragment.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

public interface OnboardingSearchingFragment_GeneratedInjector {
  void injectOnboardingSearchingFragment(
      OnboardingSearchingFragment onboardingSearchingFragment);
}
