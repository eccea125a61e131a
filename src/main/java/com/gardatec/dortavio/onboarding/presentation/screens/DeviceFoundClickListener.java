/*
 * One listener class serves two buttons of the device-found fragment. actionId 0 sends OnStop to
 * the fragment's view model, and any other value sends OnPrevious.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

public final class DeviceFoundClickListener implements View.OnClickListener {
    public final int actionId;
    public final OnboardingDeviceFoundFragment fragment;

    public DeviceFoundClickListener(OnboardingDeviceFoundFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The view model is fetched from the fragment on each click rather than held by
                // the listener.
                this.fragment.getViewModel().onEvent(OnboardingEvent.OnStop.INSTANCE);
                return;
            default:
                this.fragment.getViewModel().onEvent(OnboardingEvent.OnPrevious.INSTANCE);
                return;
        }
    }
}
