/*
 * Onboarding state singleton with no data; callers use the INSTANCE.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class OpenDeviceFound extends OnboardingStateBase {

    public static final int $stable = 0;
    public static final OpenDeviceFound INSTANCE = new OpenDeviceFound();

}
