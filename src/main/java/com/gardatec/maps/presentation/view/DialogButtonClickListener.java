/*
 * Binds one handler and a fixed index; on click the index picks which static DialogActionHandler
 * method receives the handler and the dialog.
 */
package com.gardatec.maps.presentation.view;

import android.content.DialogInterface;

// Routes a dialog button click to one of the handler's actions, chosen by index.
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int actionIndex;
    public final DialogActionHandler clickAction;

    public DialogButtonClickListener(DialogActionHandler clickAction, int actionIndex) {
        this.actionIndex = actionIndex;
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 and 1 pick the first and second actions; any other value, such as 2 or -1, falls
        // to the third.
        switch (actionIndex) {
            case 0:
                DialogActionHandler.onFirstActionClick(clickAction, dialog);
                return;
            case 1:
                DialogActionHandler.onSecondActionClick(clickAction, dialog);
                return;
            default:
                DialogActionHandler.onThirdActionClick(clickAction, dialog);
                return;
        }
    }
}
