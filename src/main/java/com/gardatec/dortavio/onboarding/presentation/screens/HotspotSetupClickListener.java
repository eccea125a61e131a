/*
 * Handles clicks in the hotspot setup fragment. Type 0 sends OnSkip to the view model. Any other
 * type opens a confirmation dialog through ConfirmDialogHelper. The dialog gets a
 * HotspotSetupAction with selector 1, which requests a Wi-Fi rescan when invoked, and a
 * HotspotSetupResultHandler with selector 0.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.ConfirmDialogHelper;
import app.setup.events.OnSkip;

public final class HotspotSetupClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingHotspotSetupFragment fragment;

    public HotspotSetupClickListener(OnboardingHotspotSetupFragment onboardingHotspotSetupFragment, int i) {
        this.type = i;
        this.fragment = onboardingHotspotSetupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnboardingHotspotSetupFragment onboardingHotspotSetupFragment = this.fragment;
        switch (i) {
            case 0: {
                int stable = OnboardingHotspotSetupFragment.$stable;
                onboardingHotspotSetupFragment.getViewModel().onEvent(OnSkip.INSTANCE);
                return;
            }
            default: {
                int stable = OnboardingHotspotSetupFragment.$stable;
                ConfirmDialogHelper confirmDialogHelper = ConfirmDialogHelper.INSTANCE;
                // The host activity is read at click time, so the dialog opens in whichever
                // activity currently hosts the fragment.
                FragmentActivity activity = onboardingHotspotSetupFragment.getActivity();
                confirmDialogHelper.getClass();
                ConfirmDialogHelper.showConfirmDialog(activity, new HotspotSetupAction(onboardingHotspotSetupFragment, 1), new HotspotSetupResultHandler(onboardingHotspotSetupFragment, 0));
                return;
            }
        }
    }
}
