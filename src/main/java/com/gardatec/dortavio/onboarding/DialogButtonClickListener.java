/*
 * Handles clicks on the buttons of an onboarding alert dialog. The type fixed at construction
 * chooses the view model event: OnNext for 0, and OnCloseDialog for any other value. In both cases
 * the dialog is dismissed right after the event is sent.
 */
package com.gardatec.dortavio.onboarding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.setup.events.OnCloseDialog;
import app.setup.events.OnNext;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingActivity activity;
    public final AlertDialog dialog;

    public DialogButtonClickListener(OnboardingActivity onboardingActivity, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = onboardingActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        AppCompatDialog appCompatDialog = this.dialog;
        OnboardingActivity onboardingActivity = this.activity;
        // Only 0 advances the flow. Every other type, not just 1, takes the close branch.
        switch (type) {
            case 0: {
                onboardingActivity.getViewModel().onEvent(OnNext.INSTANCE);
                appCompatDialog.dismiss();
                break;
            }
            default: {
                onboardingActivity.getViewModel().onEvent(OnCloseDialog.INSTANCE);
                appCompatDialog.dismiss();
                break;
            }
        }
    }
}
