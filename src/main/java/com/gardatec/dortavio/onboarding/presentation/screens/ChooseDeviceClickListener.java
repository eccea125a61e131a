/*
 * Handles clicks in the choose-device fragment. The type fixed at construction chooses the event
 * sent to the fragment's view model: OnRetry for 0, and OnRefresh for any other value.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

import app.setup.events.OnRefresh;
import app.setup.events.OnRetry;

public final class ChooseDeviceClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingChooseDeviceFragment fragment;

    public ChooseDeviceClickListener(OnboardingChooseDeviceFragment onboardingChooseDeviceFragment, int i) {
        this.type = i;
        this.fragment = onboardingChooseDeviceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnboardingChooseDeviceFragment onboardingChooseDeviceFragment = this.fragment;
        // Only 0 is treated specially. Every other type, including negative ones, sends OnRefresh.
        switch (i) {
            case 0: {
                int stable = OnboardingChooseDeviceFragment.$stable;
                onboardingChooseDeviceFragment.getViewModel().onEvent(OnRetry.INSTANCE);
                return;
            }
            default: {
                int stable = OnboardingChooseDeviceFragment.$stable;
                onboardingChooseDeviceFragment.getViewModel().onEvent(OnRefresh.INSTANCE);
                return;
            }
        }
    }
}
