/*
 * Handles clicks in the onboarding success fragment. Type 0 sends OnResume to the view model. Any
 * other type shows a new ChallengesWelcomeFragment through the parent fragment manager.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

import app.setup.events.OnResume;

import dortavio.feature.challenges.fragment.ChallengesWelcomeFragment;

public final class SuccessClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingSuccessFragment fragment;

    public SuccessClickListener(OnboardingSuccessFragment onboardingSuccessFragment, int i) {
        this.type = i;
        this.fragment = onboardingSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnboardingSuccessFragment onboardingSuccessFragment = this.fragment;
        switch (i) {
            case 0: {
                int stable = OnboardingSuccessFragment.$stable;
                onboardingSuccessFragment.getViewModel().onEvent(OnResume.INSTANCE);
                return;
            }
            default: {
                int stable = OnboardingSuccessFragment.$stable;
                // A new instance is created and shown on every click, with a null tag, so there is
                // no tag to find it by later.
                new ChallengesWelcomeFragment().show(onboardingSuccessFragment.getParentFragmentManager(), null);
                return;
            }
        }
    }
}
