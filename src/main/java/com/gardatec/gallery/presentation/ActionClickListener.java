package com.gardatec.gallery.presentation;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog button click listener. Invokes the captured action, then dismisses
 * the dialog.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Runs on the dialog's click thread; must not be null, or onClick fails before the dialog is
     * dismissed.
     */
    public final Function0<Unit> action;

    public ActionClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action runs before dismiss, so if it throws, the dialog stays open.
        action.invoke();
        dialog.dismiss();
    }
}
