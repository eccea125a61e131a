package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * One click handler for both popup buttons, with the action value choosing which one.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialogOwner owner;
    public final PopupWindow popupWindow;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 sends the primary action and any other value sends the secondary one. The popup
        // is dismissed before the view model is told.
        switch (this.action) {
            case 0:
                int i = AlertDialogOwner.$stable;
                this.popupWindow.dismiss();
                this.owner.getViewModel().onAction(com.gardatec.dortavio.viewmodel.setting_new.PrimaryPopupAction.INSTANCE);
                return;
            default:
                int i2 = AlertDialogOwner.$stable;
                this.popupWindow.dismiss();
                this.owner.getViewModel().onAction(com.gardatec.dortavio.viewmodel.setting_new.SecondaryPopupAction.INSTANCE);
                return;
        }
    }

    public PopupDismissClickListener(PopupWindow popupWindow, AlertDialogOwner owner, int i) {
        this.action = i;
        this.popupWindow = popupWindow;
        this.owner = owner;
    }
}
