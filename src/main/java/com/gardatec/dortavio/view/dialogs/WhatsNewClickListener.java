/*
 * Handles clicks in WhatsNewDialogFragment, with variant chosen at construction deciding the
 * action.
 */
package com.gardatec.dortavio.view.dialogs;

import android.view.View;

public final class WhatsNewClickListener implements View.OnClickListener {
    public final int variant;
    public final WhatsNewDialogFragment fragment;

    public WhatsNewClickListener(WhatsNewDialogFragment whatsNewDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = whatsNewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: variant 0 dismisses the dialog; variant 1, or any other value, shows child
        // index 1 of flipperWhatsNew.
        switch (this.variant) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.getBinding().flipperWhatsNew.setDisplayedChild(1);
                return;
        }
    }
}
