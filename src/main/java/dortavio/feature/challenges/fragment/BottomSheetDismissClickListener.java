/*
 * Click listener that closes a GamificationMaintenanceFragment when its view is tapped. The
 * listener keeps the fragment and a case number from construction, but every case number leads to
 * the same dismiss call.
 */
package dortavio.feature.challenges.fragment;

import android.view.View;

public final class BottomSheetDismissClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 and any other value both dismiss.
     */
    public final int caseId;
    public final GamificationMaintenanceFragment fragment;

    public BottomSheetDismissClickListener(GamificationMaintenanceFragment gamificationMaintenanceFragment, int i) {
        this.caseId = i;
        this.fragment = gamificationMaintenanceFragment;
    }

    @Override
    public final void onClick(View view) {
        GamificationMaintenanceFragment fragment = this.fragment;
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
