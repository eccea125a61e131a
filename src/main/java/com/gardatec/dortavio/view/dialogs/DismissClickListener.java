/*
 * Dismisses the PslIntroDialogFragment it holds when clicked; variant picks a branch, but case 0
 * and every other value both call dismiss.
 */
package com.gardatec.dortavio.view.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any int is accepted.
     */
    public final int variant;
    public final PslIntroDialogFragment fragment;

    public DismissClickListener(PslIntroDialogFragment pslIntroDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = pslIntroDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
