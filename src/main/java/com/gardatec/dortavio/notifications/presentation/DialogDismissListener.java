/*
 * Dismisses the stored AlertDialog on click whatever the variant; the number only picks which
 * identical branch runs. Variants 2 and 3 check the dialog for null first and do nothing when it
 * is null, while every other variant, including any value outside 0 to 20, calls dismiss directly
 * and so needs a non-null dialog.
 */
package com.gardatec.dortavio.notifications.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    /**
     * Any int is accepted as variant, since values without a case of their own fall to the default
     * branch.
     */
    public DialogDismissListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                AlertDialog alertDialog = this.dialog;
                // Null-safe path: a listener built with a null dialog is harmless only under
                // variants 2 and 3.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 3:
                AlertDialog alertDialog2 = this.dialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                    return;
                }
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            // Values below 0 or above 20 land here and dismiss without a null check.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
