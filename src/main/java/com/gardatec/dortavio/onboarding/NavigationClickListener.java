/*
 * Handles clicks on onboarding activity buttons, with the behavior chosen by the type given at
 * construction. Types 0 and 1 both send a new OnStart event to the activity's view model. Any
 * other type pops the back stack of the navigation controller hosted in nav_host_fragment.
 */
package com.gardatec.dortavio.onboarding;

import android.view.View;

import androidx.navigation.ActivityKt;

import com.gardatec.dortavio.R;

import events.OnStart;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingActivity activity;

    public NavigationClickListener(OnboardingActivity onboardingActivity, int i) {
        this.type = i;
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnboardingActivity onboardingActivity = this.activity;
        switch (i) {
            case 0: {
                int stable = OnboardingActivity.$stable;
                // OnStart is built with null as its first argument and 7 as its second; OnStart
                // itself decides what 7 means.
                onboardingActivity.getViewModel().onEvent(new OnStart(null, 7));
                return;
            }
            case 1: {
                int stable = OnboardingActivity.$stable;
                onboardingActivity.getViewModel().onEvent(new OnStart(null, 7));
                return;
            }
            default: {
                int stable = OnboardingActivity.$stable;
                onboardingActivity.getClass();
                // popBackStack returns false and changes nothing when there is no earlier
                // destination to return to.
                ActivityKt.findNavController(onboardingActivity, R.id.nav_host_fragment).popBackStack();
                return;
            }
        }
    }
}
