/*
 * Handles clicks in a StoreLinkDialogFragment by the action code given at construction. Codes 0
 * and 1 only dismiss the dialog. Any other value first asks a BaseActivity host to navigate to a
 * new ChooseYourPlanFragment and then dismisses.
 */
package com.gardatec.subscriptions.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KProperty;

import dortavio.core.ui.base.BaseActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * 0 and 1 only dismiss; every other value, such as 2, runs the navigation branch.
     */
    public final int action;
    public final StoreLinkDialogFragment dialog;

    public DialogDismissClickListener(StoreLinkDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                KProperty<Object>[] $$delegatedProperties = StoreLinkDialogFragment.$$delegatedProperties;
                StoreLinkDialogFragment $this$exitClickListener = this.dialog;
                    $this$exitClickListener.dismiss();

                return;

            }
            case 1: {
                KProperty<Object>[] $$delegatedProperties = StoreLinkDialogFragment.$$delegatedProperties;
                StoreLinkDialogFragment $this$exitClickListener = this.dialog;
                $this$exitClickListener.dismiss();

                return;

            }
            default: {
                KProperty<Object>[] $$delegatedProperties = StoreLinkDialogFragment.$$delegatedProperties;
                StoreLinkDialogFragment $this$premiumClickListener = this.dialog;
                // The host is read before dismiss runs, while the dialog is still attached to it.
                FragmentActivity act = $this$premiumClickListener.getActivity();

                BaseActivity baseActivity = act instanceof BaseActivity ? (BaseActivity) act : null;

                if(baseActivity != null) {

                    int navigationFlags = BaseActivity.navigationFlags;
                    // Builds a fresh ChooseYourPlanFragment on each click and passes null as
                    // navigateTo's second argument.
                    baseActivity.navigateTo(new ChooseYourPlanFragment(), null);
                }

                // Runs even when the host is not a BaseActivity, so the dialog always closes on
                // this branch.
                $this$premiumClickListener.dismiss();
                return;

            }
        }
    }
}
