/*
 * Click handler for a SaveDeviceProfileFragment dialog button, where kind selects what the click
 * does.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import com.gardatec.dortavio.viewmodel.ProfileSetupStepDone;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;

    public final SaveDeviceProfileFragment dialog;

    public DialogButtonClickListener(SaveDeviceProfileFragment saveDeviceProfileFragment, int kind) {
        this.kind = kind;
        this.dialog = saveDeviceProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes the dialog, and every other kind reports the setup step as done. This is
        // the reverse of DialogActionClickListener's numbering.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.getViewModel().onEvent(ProfileSetupStepDone.INSTANCE);
                return;
        }
    }
}
