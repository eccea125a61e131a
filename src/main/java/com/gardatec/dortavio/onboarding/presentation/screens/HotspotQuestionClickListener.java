/*
 * Handles clicks in the hotspot question fragment. The type set at construction chooses the view
 * model event: OnPause for 0, and OnSkip for anything else. The fragment's view model is looked up
 * at click time rather than stored.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

import app.setup.events.OnPause;
import app.setup.events.OnSkip;

public final class HotspotQuestionClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingHotspotQuestionFragment fragment;

    public HotspotQuestionClickListener(OnboardingHotspotQuestionFragment onboardingHotspotQuestionFragment, int i) {
        this.type = i;
        this.fragment = onboardingHotspotQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnboardingHotspotQuestionFragment onboardingHotspotQuestionFragment = this.fragment;
        // Any type other than 0 sends OnSkip.
        switch (i) {
            case 0: {
                int stable = OnboardingHotspotQuestionFragment.$stable;
                onboardingHotspotQuestionFragment.getViewModel().onEvent(OnPause.INSTANCE);
                return;
            }
            default: {
                int stable = OnboardingHotspotQuestionFragment.$stable;
                onboardingHotspotQuestionFragment.getViewModel().onEvent(OnSkip.INSTANCE);
                return;
            }
        }
    }
}
