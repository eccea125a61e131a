package dortavio.feature.authentication.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Every click dismisses the dialog, whatever ACTION holds.
 */
public final class DialogDismissListener
    implements View.OnClickListener {
    public final AlertDialog dialog;

    // 0 for the dialog shown by LoginFragment, any other value for
    // the one shown by AuthenticationActivityHolder; both dismiss it
    public final int ACTION;

    public DialogDismissListener(AlertDialog dialog,
                                 int ACTION) {
        this.ACTION = ACTION;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Branches are identical, so any ACTION value, including negative ones, behaves the same.
        switch (ACTION) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            default: { this.dialog.dismiss();}
        }
    }
}
