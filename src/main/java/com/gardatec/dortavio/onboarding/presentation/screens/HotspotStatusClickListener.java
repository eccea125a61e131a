/*
 * Handles clicks in the hotspot status fragment, with the event chosen by the constructor's type.
 * 0 sends OnClickCancel to the view model, and every other value sends OnSkip.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

import app.setup.events.OnClickCancel;
import app.setup.events.OnSkip;

public final class HotspotStatusClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingHotspotStatusFragment fragment;

    public HotspotStatusClickListener(OnboardingHotspotStatusFragment onboardingHotspotStatusFragment, int i) {
        this.type = i;
        this.fragment = onboardingHotspotStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnboardingHotspotStatusFragment onboardingHotspotStatusFragment = this.fragment;
        // One class can serve both events because its only state is the selector and the fragment,
        // whose view model is read at click time.
        switch (i) {
            case 0: {
                int stable = OnboardingHotspotStatusFragment.$stable;
                onboardingHotspotStatusFragment.getViewModel().onEvent(OnClickCancel.INSTANCE);
                return;
            }
            default: {
                int stable = OnboardingHotspotStatusFragment.$stable;
                onboardingHotspotStatusFragment.getViewModel().onEvent(OnSkip.INSTANCE);
                return;
            }
        }
    }
}
