package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;
import android.widget.PopupWindow;

import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent;

/**
 * One click handler for both popup buttons, with the action value choosing which one.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment owner;
    public final PopupWindow popupWindow;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 sends the apply action and any other value sends the save one. The popup
        // is dismissed before the view model is told.
        switch (this.action) {
            case 0:
                this.popupWindow.dismiss();
                this.owner.getViewModel().onEvent(SettingsEvent.OnApplyProfile.INSTANCE);
                return;
            default:
                this.popupWindow.dismiss();
                this.owner.getViewModel().onEvent(SettingsEvent.OnSaveProfile.INSTANCE);
                return;
        }
    }

    public PopupDismissClickListener(PopupWindow popupWindow, SettingsFragment owner, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
        this.owner = owner;
    }
}
