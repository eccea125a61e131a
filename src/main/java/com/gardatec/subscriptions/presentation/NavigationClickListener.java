/*
 * Click handler owned by a MySubscriptionFragment, whose mode, set at construction, picks the
 * action. Mode 0 hands ChooseYourPlanFragment to the owner's replaceFragment, and mode 1 asks the
 * hosting BaseActivity to run chooseYourPlan. Any other value hands SubscriptionCarouselFragment
 * to replaceFragment.
 */
package com.gardatec.subscriptions.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dortavio.core.ui.base.BaseActivity;

/**
 *   MySubscription Fragment
 */

public final class NavigationClickListener implements View.OnClickListener {

    public final MySubscriptionFragment owner;
    public final int mode;

    public NavigationClickListener(MySubscriptionFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Stays null when the activity is missing or is not a BaseActivity, so mode 1 then does
        // nothing.
        BaseActivity baseActivity = null;
        switch (mode){
            case 0:
                owner.replaceFragment(new ChooseYourPlanFragment(), (String)null);
                break;

            case 1:
                FragmentActivity activity = owner.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }

                if(baseActivity != null) {
                    baseActivity.chooseYourPlan();
                }
                break;

            default:
                owner.replaceFragment(new SubscriptionCarouselFragment(), null);
                break;
        }
    }
}
