/*
 * Dialog dismiss callback that sets AppSession's analytics-location-asked flag to true on every
 * dismissal, whichever way the dialog was closed.
 */
package com.gardatec.dortavio.view.screens;

import android.content.DialogInterface;

import com.gardatec.dortavio.AppSession;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivityCompanion mainActivityCompanion = MainActivity.Companion;
        AppSession.setAnalyticsLocationAsked(true);
    }
}
