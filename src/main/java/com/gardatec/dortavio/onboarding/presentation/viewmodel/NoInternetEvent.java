/*
 * Stateless onboarding event singleton; callers use the shared INSTANCE.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class NoInternetEvent extends OnboardingEventBase {

    public static final int $stable = 0;
    public static final NoInternetEvent INSTANCE = new NoInternetEvent();
}
