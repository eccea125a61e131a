package com.gardatec.dortavio.onboarding.presentation.viewmodel;

public final class DeviceConnectFailed extends OnboardingStateBase {

    public static final int $stable = 0;
    public static final DeviceConnectFailed INSTANCE = new DeviceConnectFailed();
}
