/*
 * Onboarding state singleton with no data; StateUpdateCollector emits this INSTANCE after storing
 * an app config.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class ConfirmAppRestart extends OnboardingStateBase {

    public static final int $stable = 0;
    public static final ConfirmAppRestart INSTANCE = new ConfirmAppRestart();
}
