/*
 * Click handler for a ProfileEditBottomSheet button, where kind selects the action the click
 * triggers.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;

    public final ProfileEditBottomSheet owner;

    public DialogActionClickListener(ProfileEditBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 passes a confirm to the sheet's view model. Any other kind, such as 1, only
        // dismisses the sheet.
        switch (this.kind) {
            case 0 -> {
                DialogCompanion companion = ProfileEditBottomSheet.Companion;
                this.owner.getViewModel().onConfirmClicked();
            }
            default -> {
                DialogCompanion companion = ProfileEditBottomSheet.Companion;
                this.owner.dismiss();
            }
        }
    }
}
