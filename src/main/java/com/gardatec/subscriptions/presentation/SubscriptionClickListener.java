/*
 * Click handler for ChooseYourPlanFragment. Mode 0 selects the monthly GoogleSubscription, mode 1
 * selects the yearly one, and any other mode clears the parent back stack.
 */
package com.gardatec.subscriptions.presentation;

import android.view.View;

import com.gardatec.subscriptions.presentation.model.GoogleSubscription;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final ChooseYourPlanFragment owner;
    public final int mode;

    public SubscriptionClickListener(ChooseYourPlanFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                owner.selectSubscription(GoogleSubscription.MONTH);
                break;

            case 1:
                owner.selectSubscription(GoogleSubscription.YEAR);
                break;

            default:
                // A null name combined with POP_BACK_STACK_INCLUSIVE pops every entry on the
                // parent manager's back stack, not just the top one.
                owner.getParentFragmentManager().popBackStack((String)null,  androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
