/*
 * One dismiss-listener class shared by several MainActivity dialogs. The actionId fixed at
 * construction picks which MainActivity handler runs when the dialog closes.
 */
package com.gardatec.dortavio.view.screens;

import android.content.DialogInterface;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss: 0, 1 and 2 call the matching static MainActivity handlers.
     * Any other value, negative ones included, falls through to the view model's onDismissDialog.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActivityDismissListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.actionId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MainActivity.onFirstDialogDismissed(mainActivity);
                return;
            case 1:
                MainActivity.onSecondDialogDismissed(mainActivity);
                return;
            case 2:
                // Only this branch passes the dismissed DialogInterface on to its handler.
                MainActivity.onDialogDismissed(mainActivity, dialogInterface);
                return;
            default:
                MainActivityCompanion mainActivityCompanion = MainActivity.Companion;
                mainActivity.getViewModel().onDismissDialog();
                return;
        }
    }
}
