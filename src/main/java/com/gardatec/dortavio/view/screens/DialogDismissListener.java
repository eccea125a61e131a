/*
 * Dismiss listener that forwards the event, together with the captured activity, dialog and
 * action, to the static MainActivity.onDialogDismissed.
 */
package com.gardatec.dortavio.view.screens;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final Function0 onDismissAction;

    public DialogDismissListener(MainActivity mainActivity, Dialog dialog, Function0 function0) {
        this.activity = mainActivity;
        this.dialog = dialog;
        this.onDismissAction = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        Function0 function0 = this.onDismissAction;
        // Passes the dialog captured at construction and ignores the DialogInterface argument the
        // platform supplies.
        MainActivity.onDialogDismissed(activity, dialog, function0);
    }
}
