/*
 * Dismisses the dialog it is attached to and does nothing else. Both type branches end the same
 * way, and the index of the pressed button is ignored.
 */
package com.gardatec.dortavio.onboarding;

import android.content.DialogInterface;

import com.gardatec.dortavio.view.screens.EmptyHolder;
import com.gardatec.dortavio.view.screens.MainActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Any type other than 0 takes the default branch, which behaves the same as case 0.
        switch (this.type) {
            case 0: {
                int stable = OnboardingActivity.$stable;
                dialog.dismiss();
                return;
            }
            default: {
                EmptyHolder emptyHolder = MainActivity.Companion;
                dialog.dismiss();
                return;
            }
        }
    }
}
