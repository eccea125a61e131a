/*
 * Holds the view holder, snapshot and setting value given at construction. Any dialog button it is
 * attached to calls onDialogConfirmed with these three objects. The button index i is never
 * checked.
 */
package com.gardatec.dortavio.view.adapters;

import android.content.DialogInterface;

import app.settings4.SettingValue;

/**
 * Passes a dialog button press to SettingOptionRadioViewHolder with the stored snapshot and setting.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * All three fields are fixed at construction, so every click passes the same objects.
     */
    public final SettingValue item;
    public final SettingOptionRadioViewHolder owner;
    public final androidx.compose.runtime.snapshots.e snapshot;

    public ConfirmDialogClickListener(SettingOptionRadioViewHolder adapterHelper, androidx.compose.runtime.snapshots.e snapshot, SettingValue settingValue) {
        this.owner = adapterHelper;
        this.snapshot = snapshot;
        this.item = settingValue;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Neither the dialog nor the button index is forwarded.
        SettingOptionRadioViewHolder.onDialogConfirmed(this.owner, this.snapshot, this.item);
    }
}
