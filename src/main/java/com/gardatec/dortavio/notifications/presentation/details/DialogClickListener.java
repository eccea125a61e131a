/*
 * The kind value chosen at construction fixes both the branch and the type that target is cast to,
 * so a mismatched pair only fails, with ClassCastException, when a button is clicked. Kind 0 and
 * the default branch look at which button was pressed; kinds 1 to 5 act the same for every button.
 */
package com.gardatec.dortavio.notifications.presentation.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.gardatec.dortavio.onboarding.OnboardingActivity;
import com.gardatec.dortavio.view.adapters.SettingOptionRadioViewHolder;
import com.gardatec.dortavio.view.screens.MainActivity;

import app.setup.events.OnPrevious;
import kotlin.jvm.functions.Function0;

/** Dispatches a dialog button click to the handler selected by {@code kind}. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Receiver of the click; its runtime type must match the type that the kind's branch casts it
     * to.
     */
    public final Object target;
    /**
     * Kinds 0 to 5 have their own branches; every other value, negatives included, expects a
     * Function0 target.
     */
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0: {
                Fragment fragment = (NotificationAlertDetailsFragment) this.target;
                NotificationAlertDetailsFragment.Companion companion = NotificationAlertDetailsFragment.Companion;
                // Negative and neutral buttons skip this branch entirely and are not dismissed by
                // it.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Opens the system settings page of this app
                    fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + fragment.requireActivity().getPackageName())));
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                OnboardingActivity activity = (OnboardingActivity) this.target;
                int stable = OnboardingActivity.$stable;
                // The dialog is closed before OnPrevious reaches the onboarding view model.
                dialog.dismiss();
                activity.getViewModel().onEvent(OnPrevious.INSTANCE);
                return;
            }
            case 2:
                // Kinds 2 to 4 pass the target to a static handler on the target's own class.
                SettingOptionRadioViewHolder.onDialogClick((SettingOptionRadioViewHolder) this.target);
                return;
            case 3:
                MainActivity.onDialogClick((MainActivity) this.target);
                return;
            case 4:
                com.gowtham.library.ui.m.o((com.gowtham.library.ui.m) this.target);
                return;
            case 5: {
                // Here the target itself is the dialog being closed, not the one handed to
                // onClick.
                Dialog alertDialog = (AlertDialog) this.target;
                com.gowtham.library.ui.b companion = com.gowtham.library.ui.m.Companion;
                alertDialog.dismiss();
                return;
            }
            // The action runs only for the positive button, but the dialog is dismissed whichever
            // button was pressed.
            default: {
                Function0 action = (Function0) this.target;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    action.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
