/*
 * Declares the one method through which a component injects members into an OnboardingActivity.
 */
package com.gardatec.dortavio.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
