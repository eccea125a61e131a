package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class FragmentInjectionComponent extends OnboardingStateBase {

    public static final int $stable = 0;
    /**
     * StateUpdateCollector emits this instance after it stores a confirmation dialog's config.
     */
    public static final FragmentInjectionComponent INSTANCE = new FragmentInjectionComponent();
}
