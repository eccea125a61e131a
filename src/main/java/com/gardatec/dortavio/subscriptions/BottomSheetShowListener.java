/*
 * Adjusts a bottom sheet dialog once it appears, and the variant fixed at construction picks the
 * change. Any other dialog type, or a dialog without the design_bottom_sheet view, is left
 * untouched.
 */
package com.gardatec.dortavio.subscriptions;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.gardatec.dortavio.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final int variant;

    public BottomSheetShowListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppCompatDialog dialog = null;
        // The instanceof test leaves dialog null for anything that is not a BottomSheetDialog, and
        // the next check turns that into an early return.
        if (dialogInterface instanceof BottomSheetDialog) {
            dialog = (BottomSheetDialog) dialogInterface;
        }
        if (dialog == null) {
            return;
        }
        View sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // Variants 3 and 4 make the sheet background transparent; all others expand the sheet.
        switch (variant) {
            case 3:
            case 4:
                sheet.setBackgroundResource(android.R.color.transparent);
                break;
            default:
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }
}
