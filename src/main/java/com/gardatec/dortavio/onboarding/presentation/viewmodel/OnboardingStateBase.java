/*
 * Abstract root of onboarding states; it holds only a constant, no behavior.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public abstract class OnboardingStateBase {
    public static final int $stable = 0;
}
