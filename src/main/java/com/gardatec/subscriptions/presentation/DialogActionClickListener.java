/*
 * Dismisses the WelcomeToPremiumSheet on click and then, if the sheet's activity is a
 * BaseActivity, calls its onPermissionsGranted. The action-0 branch and every other action code
 * run these same steps in the same order.
 */
package com.gardatec.subscriptions.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KProperty;

import dortavio.core.ui.base.BaseActivity;

public final class DialogActionClickListener implements View.OnClickListener {


    public final WelcomeToPremiumSheet fragment;
    /**
     * Picks the branch in onClick: 0 takes the exit branch, and any other value (1, -5) falls to
     * default.
     */
    public final int action;

    public DialogActionClickListener(WelcomeToPremiumSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                KProperty<Object>[] $$delegatedProperties = WelcomeToPremiumSheet.$$delegatedProperties;
                WelcomeToPremiumSheet $this$exitClickListener = this.fragment;
                $this$exitClickListener.dismiss();
                FragmentActivity act = $this$exitClickListener.getActivity();

                // getActivity can return null, and instanceof is false for null, so a missing host
                // or one that is not a BaseActivity just skips the callback.
                BaseActivity baseActivity = act instanceof BaseActivity ? (BaseActivity) act : null;

                if (baseActivity != null) {
                        baseActivity.onPermissionsGranted();
                    }
                return;

            }
            default: {
                KProperty<Object>[] $$delegatedProperties = WelcomeToPremiumSheet.$$delegatedProperties;
                WelcomeToPremiumSheet $this$learnMore = this.fragment;
                $this$learnMore.dismiss();

                FragmentActivity act = $this$learnMore.getActivity();

                // Same null-tolerant lookup as the exit branch; the sheet stays dismissed even
                // when no callback runs.
                BaseActivity baseActivity = act instanceof BaseActivity ? (BaseActivity) act : null;

                if (baseActivity != null) {
                        baseActivity.onPermissionsGranted();
                    }

                return;

            }
        }
    }
}
