/*
 * Click listener shared by the vehicle account screen's buttons. The action code passed in picks
 * one of four handlers on AccountVehicleFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import app.firmware.update.OnVehicleEdit;

public final class AccountVehicleClickListener implements View.OnClickListener {
    public final int action;
    public final AccountVehicleFragment fragment;

    public AccountVehicleClickListener(AccountVehicleFragment accountVehicleFragment, int i) {
        this.action = i;
        this.fragment = accountVehicleFragment;
    }

    @Override
    public final void onClick(final View view) {
        int i = this.action;
        AccountVehicleFragment accountVehicleFragment = this.fragment;
        switch (i) {
            case 0: {
                AccountVehicleFragment.Companion companion = AccountVehicleFragment.Companion;
                // Sends OnVehicleEdit with a null vehicle to the view model, then opens a new
                // VehicleDetailsFragment without arguments.
                accountVehicleFragment.getViewModel().onEvent(new OnVehicleEdit(null));
                accountVehicleFragment.replaceFragment(new VehicleDetailsFragment(), null);
                return;
            }
            case 1:
                AccountVehicleFragment.onEditClick(accountVehicleFragment);
                return;
            case 2: {
                AccountVehicleFragment.Companion companion = AccountVehicleFragment.Companion;
                // Leaves edit mode directly on the fragment instead of through a static handler.
                accountVehicleFragment.setEditMode(false);
                return;
            }
            // Codes 3 and above, and any negative code, all run the delete handler.
            default:
                AccountVehicleFragment.onDeleteClick(accountVehicleFragment);
                return;
        }
    }
}
