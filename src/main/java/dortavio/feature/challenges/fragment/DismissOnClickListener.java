/*
 * Click listener that closes any BottomSheetDialogFragment it is built with. The case number is
 * stored and switched on, yet both branches make the same dismiss call, so tapping always closes
 * the sheet.
 */
package dortavio.feature.challenges.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissOnClickListener implements View.OnClickListener {
    /**
     * Chooses a branch in onClick; 0 and every other value end in dismiss.
     */
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public DismissOnClickListener(BottomSheetDialogFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                fragment.dismiss();
                return;
            default:
                fragment.dismiss();
                return;
        }
    }
}
