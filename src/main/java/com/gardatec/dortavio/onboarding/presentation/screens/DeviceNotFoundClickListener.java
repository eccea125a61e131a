/*
 * Routes clicks from three buttons of the device-not-found fragment by actionId. 0 starts reboot
 * troubleshooting, 1 starts unpair troubleshooting, and every other value sends OnPrevious to the
 * fragment's view model.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

public final class DeviceNotFoundClickListener implements View.OnClickListener {
    public final int actionId;
    public final OnboardingDeviceNotFoundFragment fragment;

    public DeviceNotFoundClickListener(OnboardingDeviceNotFoundFragment onboardingDeviceNotFoundFragment, int i) {
        this.actionId = i;
        this.fragment = onboardingDeviceNotFoundFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Both troubleshooting launchers are static methods taking the fragment as their
                // argument, unlike the default branch, which goes through the view model.
                OnboardingDeviceNotFoundFragment.launchRebootTroubleshooting(this.fragment);
                return;
            case 1:
                OnboardingDeviceNotFoundFragment.launchUnpairTroubleshooting(this.fragment);
                return;
            default:
                this.fragment.getViewModel().onEvent(OnboardingEvent.OnPrevious.INSTANCE);
                return;
        }
    }
}
