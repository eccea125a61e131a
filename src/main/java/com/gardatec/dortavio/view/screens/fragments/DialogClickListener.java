/*
 * One click handler shared by several views of CreateVehicleFragment, picking its effect from the
 * action code fixed at construction.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import com.gardatec.dortavio.viewmodel.ResetState;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is set once per listener instance.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ CreateVehicleFragment dialog;

    public DialogClickListener(CreateVehicleFragment createVehicleFragment, int i) {
        this.action = i;
        this.dialog = createVehicleFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CreateVehicleFragment createVehicleFragment = this.dialog;
        // Codes 0 and 1 both dismiss the dialog, code 2 sends ResetState to the view model, and
        // any other value, such as 3 or -1, opens the year picker.
        switch (i) {
            case 0:
                int i2 = CreateVehicleFragment.$stable;
                createVehicleFragment.dismiss();
                break;
            case 1:
                int i3 = CreateVehicleFragment.$stable;
                createVehicleFragment.dismiss();
                break;
            case 2:
                int i4 = CreateVehicleFragment.$stable;
                createVehicleFragment.getViewModel().dispatch(ResetState.INSTANCE);
                break;
            default:
                CreateVehicleFragment.showYearPicker(createVehicleFragment);
                break;
        }
    }
}
