/*
 * Click handler for a SubscriptionCarouselFragment that opens a subscription screen in the hosting
 * activity, chosen by a mode fixed at construction. Each branch fetches the owner's current
 * activity and acts only if it is a BaseActivity. A click while the fragment is detached, or
 * hosted by another activity type, therefore does nothing.
 */
package com.gardatec.subscriptions.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dortavio.core.ui.base.BaseActivity;
import dortavio.feature.onlinestore.OnlineStoreFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final SubscriptionCarouselFragment owner;
    /**
     * 0 goes back and then shows MySubscriptionFragment, 1 shows ChooseYourPlanFragment, and any
     * other value shows OnlineStoreFragment.
     */
    public final int mode;

    public FragmentClickListener(SubscriptionCarouselFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity;
        BaseActivity baseActivity;
        switch(mode) {
            case 0:
                activity = owner.getActivity();
                baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

                if(baseActivity != null) {
                    // Order matters: navigateBack runs before showFragment, so the back step acts
                    // on the screen stack as it was before MySubscriptionFragment is added.
                    baseActivity.navigateBack();
                    baseActivity.showFragment(new MySubscriptionFragment(), null);
                }
                break;

            case 1:
                activity = owner.getActivity();
                baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

                if(baseActivity != null) {
                    baseActivity.showFragment(new ChooseYourPlanFragment(), null);
                }
                break;

            default:
                activity = owner.getActivity();
                baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

                if(baseActivity != null) {
                    baseActivity.showFragment(new OnlineStoreFragment(), null);
                }
        }
    }
}
