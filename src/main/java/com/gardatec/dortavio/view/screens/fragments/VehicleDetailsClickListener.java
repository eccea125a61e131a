/*
 * One click listener class shared by several vehicle-detail controls, where the type chosen at
 * construction selects the action taken on the VehicleDetailsFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import com.gardatec.dortavio.viewmodel.ResetState;

public final class VehicleDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final VehicleDetailsFragment fragment;

    public VehicleDetailsClickListener(VehicleDetailsFragment vehicleDetailsFragment, int i) {
        this.type = i;
        this.fragment = vehicleDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        VehicleDetailsFragment vehicleDetailsFragment = this.fragment;
        // Type 0 sends ResetState to the view model; any other value, such as 1, opens the year
        // picker.
        switch (i) {
            case 0:
                int i2 = VehicleDetailsFragment.$stable;
                vehicleDetailsFragment.getViewModel().onEvent(ResetState.INSTANCE);
                return;
            default:
                VehicleDetailsFragment.showYearPicker(vehicleDetailsFragment);
                return;
        }
    }
}
