/*
 * Show listener that, for a Material BottomSheetDialog, finds the sheet view by the library's
 * design_bottom_sheet id and sets its BottomSheetBehavior state when the dialog appears. Any other
 * dialog type is ignored.
 */
package com.gardatec.gallery.presentation;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Forces the bottom-sheet dialog to STATE_EXPANDED as soon as it shows.
 */
public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public BottomSheetExpandListener() {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Any dialog that is not a BottomSheetDialog becomes null here, so the listener does
        // nothing for it instead of failing on the cast.
        AppCompatDialog bottomSheetDialog = (AppCompatDialog) (dialog instanceof BottomSheetDialog ? dialog : null);
        if (bottomSheetDialog != null) {
            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            // If no view with that id is found, the sheet state is left unchanged.
            if (bottomSheet != null) {
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                behaviour.setState(3);
            }
        }
    }
}
