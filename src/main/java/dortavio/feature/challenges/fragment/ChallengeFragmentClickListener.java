/*
 * Click listener for a MyAchievementsFragment with two actions chosen by the case number given at
 * construction. Case 0 opens an EditUserIconFragment, and any other value hands the tap to the
 * hosting BaseActivity through onAchievementsAction.
 */
package dortavio.feature.challenges.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dortavio.core.ui.base.BaseActivity;

public final class ChallengeFragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final MyAchievementsFragment fragment;

    public ChallengeFragmentClickListener(MyAchievementsFragment myAchievementsFragment, int i) {
        this.caseId = i;
        this.fragment = myAchievementsFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = null;
        Fragment challengeFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                // The picker is shown on the child fragment manager with a null tag, so it belongs
                // to this fragment rather than the activity.
                new EditUserIconFragment().show(challengeFragment.getChildFragmentManager(), null);
                return;
            default:
                // baseActivity stays null when the fragment is detached or hosted by another
                // activity type, and then the tap is ignored.
                FragmentActivity activity = challengeFragment.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    baseActivity.onAchievementsAction();
                }
                return;
        }
    }
}
