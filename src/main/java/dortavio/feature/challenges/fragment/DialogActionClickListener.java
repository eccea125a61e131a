/*
 * Handles a click on one of the welcome sheet's actions, chosen by the int id given at
 * construction. Id 0 opens the challenges introduction sheet and then closes the welcome sheet;
 * any other id only closes it.
 */
package dortavio.feature.challenges.fragment;

import android.view.View;

import kotlin.reflect.KProperty;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int id;
    public final ChallengesWelcomeFragment fragment;

    public DialogActionClickListener(ChallengesWelcomeFragment challengesWelcomeFragment, int i) {
        this.id = i;
        this.fragment = challengesWelcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ChallengesWelcomeFragment challengesWelcomeFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty<Object>[] delegatedProperties = ChallengesWelcomeFragment.$$delegatedProperties;
                // The introduction goes on the welcome sheet's parent manager, not its child
                // manager, so dismissing the welcome sheet on the next line does not take the
                // introduction with it.
                new ChallengesIntroductionFragment().show(challengesWelcomeFragment.getParentFragmentManager(), (String) null);
                challengesWelcomeFragment.dismiss();
                return;
            }
            default: {
                KProperty<Object>[] delegatedProperties = ChallengesWelcomeFragment.$$delegatedProperties;
                challengesWelcomeFragment.dismiss();
                return;
            }
        }
    }
}
