package com.gardatec.gallery.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener that just dismisses the bound dialog. The type tells which
 * screen created it: 0 gallery details, 1 download dialog, 2 photo details,
 * anything else video details.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int type;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every branch does the same thing, so the type never changes the behaviour here. Any
        // value, including an unknown one, just dismisses the dialog.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
