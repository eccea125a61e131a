/*
 * Runs when a quiz bottom sheet dialog is shown. It casts owner according to sheetType, finds the
 * Material sheet container by R.id.design_bottom_sheet, stretches its layout height, moves its
 * BottomSheetBehavior to the expanded state, and locks both the behaviour and the fragment against
 * dismissal. The three branches run the same steps and differ only in the fragment class they cast
 * to, so a change to the sheet setup has to be made in all three.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.gardatec.dortavio.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Expands the bottom sheet to full height and makes it non-dismissable.
 */
public final class QuizSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * 0 selects QuizFragment, 1 selects QuizOfferFragment, any other value
     * QuizReviewFragment; owner must match or the cast throws.
     */
    public final int sheetType;

    /**
     * The dialog fragment whose sheet is configured; only its cancelable flag is changed here.
     */
    public final BottomSheetDialogFragment owner;

    public QuizSheetShowListener(BottomSheetDialogFragment owner, int sheetType) {
        this.sheetType = sheetType;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Stays null when the shown dialog is not a BottomSheetDialog, and then each branch
        // returns without touching the sheet.
        AppCompatDialog appCompatDialog = null;
        switch (sheetType) {
            case 0: {
                DialogFragment fragment = (QuizFragment) owner;
                QuizFragmentCompanion companion = QuizFragment.Companion;
                if (dialog instanceof BottomSheetDialog) {
                    appCompatDialog = (BottomSheetDialog) dialog;
                }
                if (appCompatDialog != null) {
                    // findViewById returns null when the dialog has no view with this id, in which
                    // case nothing is changed.
                    View sheetView = appCompatDialog.findViewById(R.id.design_bottom_sheet);
                    if (sheetView != null) {
                        ViewGroup.LayoutParams params = sheetView.getLayoutParams();
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the expanded sheet fills
                        // its parent instead of wrapping its content.
                        params.height = -1;
                        sheetView.setLayoutParams(params);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                        // 3 is BottomSheetBehavior.STATE_EXPANDED; with hideable and draggable
                        // then off, the user cannot swipe the sheet down or hide it.
                        behavior.setState(3);
                        behavior.setHideable(false);
                        behavior.setDraggable(false);
                        // Back presses and taps outside the sheet no longer cancel the dialog.
                        fragment.setCancelable(false);
                    }
                }
                return;
            }
            case 1: {
                DialogFragment fragment = (QuizOfferFragment) owner;
                int stable = QuizOfferFragment.$stable;
                if (dialog instanceof BottomSheetDialog) {
                    appCompatDialog = (BottomSheetDialog) dialog;
                }
                if (appCompatDialog != null) {
                    View sheetView = appCompatDialog.findViewById(R.id.design_bottom_sheet);
                    if (sheetView != null) {
                        ViewGroup.LayoutParams params = sheetView.getLayoutParams();
                        // Same sizing and locking as the sheetType 0 branch, applied to a
                        // QuizOfferFragment.
                        params.height = -1;
                        sheetView.setLayoutParams(params);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                        behavior.setState(3);
                        behavior.setHideable(false);
                        behavior.setDraggable(false);
                        fragment.setCancelable(false);
                    }
                }
                return;
            }
            default: {
                DialogFragment fragment = (QuizReviewFragment) owner;
                int stable = QuizReviewFragment.$stable;
                if (dialog instanceof BottomSheetDialog) {
                    appCompatDialog = (BottomSheetDialog) dialog;
                }
                if (appCompatDialog != null) {
                    View sheetView = appCompatDialog.findViewById(R.id.design_bottom_sheet);
                    if (sheetView != null) {
                        ViewGroup.LayoutParams params = sheetView.getLayoutParams();
                        // Same sizing and locking again, for the QuizReviewFragment branch.
                        params.height = -1;
                        sheetView.setLayoutParams(params);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                        behavior.setState(3);
                        behavior.setHideable(false);
                        behavior.setDraggable(false);
                        fragment.setCancelable(false);
                    }
                }
                return;
            }
        }
    }
}
