/*
 * Click listener for an AwardDetailsFragment that either closes the fragment or passes the tap on
 * to the hosting activity. The case number fixed at construction picks the branch: 0 dismisses,
 * and any other value calls onAwardDetailsAction.
 */
package dortavio.feature.challenges.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dortavio.core.ui.base.BaseActivity;

public final class ChallengeDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final AwardDetailsFragment fragment;

    public ChallengeDialogClickListener(AwardDetailsFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AwardDetailsFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                fragment.dismiss();
                return;
            default:
                // getActivity is null once the fragment is detached, and instanceof is false for
                // null, so a tap then, or under a host that is not a BaseActivity, does nothing.
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    baseActivity.onAwardDetailsAction();
                }
                return;
        }
    }
}
