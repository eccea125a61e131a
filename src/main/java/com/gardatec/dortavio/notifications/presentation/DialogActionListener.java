/*
 * Handles two dialog buttons for one Incident, chosen by variant: 0 passes dialog, fragment and
 * incident to NotificationsFragment.refreshAfterDialog, while any other value dismisses the dialog
 * and then sends an OnConfirmDeleteNotification carrying the incident to the fragment's view
 * model.
 */
package com.gardatec.dortavio.notifications.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import alert.feed.Incident;

public final class DialogActionListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;
    public final NotificationsFragment owner;
    public final Incident callback;

    public DialogActionListener(AlertDialog alertDialog, NotificationsFragment notificationsFragment, Incident incident, int i) {
        this.variant = i;
        this.dialog = alertDialog;
        this.owner = notificationsFragment;
        this.callback = incident;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NotificationsFragment.refreshAfterDialog(this.dialog, this.owner, this.callback);
                return;
            default:
                int i = NotificationsFragment.$stable;
                // The dialog is dismissed before the event is sent, so it closes even if handling
                // the event throws.
                this.dialog.dismiss();
                this.owner.getViewModel().onEvent(new OnConfirmDeleteNotification(this.callback));
                return;
        }
    }
}
