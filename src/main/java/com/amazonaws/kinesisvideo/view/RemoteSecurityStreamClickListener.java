/*
 * Routes clicks on views of RemoteSecurityStreamActivity to one of five static handlers on that
 * activity. A single listener class is used for all of them, and actionId picks which handler
 * runs.
 */
package com.amazonaws.kinesisvideo.view;

import android.view.View;

public final class RemoteSecurityStreamClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 select specific handlers, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int actionId;
    public final RemoteSecurityStreamActivity activity;

    public RemoteSecurityStreamClickListener(RemoteSecurityStreamActivity remoteSecurityStreamActivity, int i) {
        this.actionId = i;
        this.activity = remoteSecurityStreamActivity;
    }

    // Dispatches to the activity's click handler selected by actionId.
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                RemoteSecurityStreamActivity.onErrorDialogDismissClick$lambda$2(this.activity, view);
                return;
            case 1:
                RemoteSecurityStreamActivity.onToolbarNavigate$lambda$5(this.activity, view);
                return;
            case 2:
                RemoteSecurityStreamActivity.onEndSessionClick$lambda$10(this.activity, view);
                return;
            case 3:
                RemoteSecurityStreamActivity.onContinueStreamClick$lambda$12(this.activity, view);
                return;
            default:
                // Reached for every actionId outside 0 to 3; for example, both 4 and -1 land on
                // onContinueDialogCloseClick.
                RemoteSecurityStreamActivity.onContinueDialogCloseClick$lambda$14(this.activity, view);
                return;
        }
    }
}
