/*
 * Reacts to a dialog closing, with the action chosen by the type given at construction. Types 0
 * and 1 treat the target as an OnboardingActivity and call eventHandled on its view model. Any
 * other type passes the target to the static method n of class m.
 */
package com.gardatec.dortavio.onboarding;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                int stable = OnboardingActivity.$stable;
                onboardingActivity.getViewModel().eventHandled();
                return;
            }
            case 1: {
                OnboardingActivity onboardingActivity2 = (OnboardingActivity) obj;
                int stable = OnboardingActivity.$stable;
                onboardingActivity2.getViewModel().eventHandled();
                return;
            }
            // In this branch the target must be an instance of m, or the cast throws
            // ClassCastException.
            default:
                com.gowtham.library.ui.m.n((com.gowtham.library.ui.m) obj);
                return;
        }
    }
}
