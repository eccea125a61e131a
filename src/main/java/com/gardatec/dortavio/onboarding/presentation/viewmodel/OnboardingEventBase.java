/*
 * Abstract root of onboarding events; it holds only a constant, no behavior.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public abstract class OnboardingEventBase {
    public static final int $stable = 0;
}
