/*
 * Handles three buttons of the not-possible dialog fragment by actionId. Values 0 and 1 only
 * dismiss the fragment. Any other value first asks the hosting activity to exit its flow, when
 * that activity is a BaseActivity, and then dismisses.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dortavio.core.ui.base.BaseActivity;

public final class NotPossibleClickListener implements View.OnClickListener {
    public final int actionId;
    public final OnboardingNotPossibleFragment fragment;

    public NotPossibleClickListener(OnboardingNotPossibleFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                this.fragment.dismiss();
                return;
            default:
                // getActivity can return null once the fragment is detached. instanceof is false
                // for null, so a missing host or one that is not a BaseActivity skips exitFlow.
                FragmentActivity activity = this.fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    baseActivity.exitFlow();
                }
                // Reached whether or not exitFlow ran, so this branch always closes the dialog.
                this.fragment.dismiss();
                return;
        }
    }
}
