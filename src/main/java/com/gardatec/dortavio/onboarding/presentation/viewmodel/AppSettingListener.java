package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class AppSettingListener extends OnboardingStateBase {

    public static final int $stable = 0;
    public static final AppSettingListener INSTANCE = new AppSettingListener();
}
