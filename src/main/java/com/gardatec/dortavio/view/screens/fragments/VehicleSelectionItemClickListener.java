/*
 * Item click listener for a year list shown in an AlertDialog. The picked item's text is sent as
 * OnYearChanged to the owning fragment's view model, and the dialog is dismissed. The action code
 * selects the fragment type: 0 for CreateVehicleFragment, anything else for
 * VehicleDetailsFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gardatec.dortavio.viewmodel.OnYearChanged;

public final class VehicleSelectionItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final Fragment fragment;
    public final ListView listView;

    public VehicleSelectionItemClickListener(Fragment fragment, ListView listView, AlertDialog alertDialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.listView = listView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int action = this.action;
        Dialog alertDialog = this.dialog;
        ListView listView = this.listView;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // The fragment must match the code. A VehicleDetailsFragment paired with action 0
                // throws ClassCastException here.
                CreateVehicleFragment createVehicleFragment = (CreateVehicleFragment) fragment;
                // The item is looked up by the clicked position in the list's adapter, and its
                // toString() is what the view model receives.
                createVehicleFragment.getViewModel().onEvent(new OnYearChanged(listView.getAdapter().getItem(position).toString()));
                // Dismissal follows the event, so the dialog closes after every selection.
                alertDialog.dismiss();
                return;
            }
            default: {
                // Any nonzero code assumes a VehicleDetailsFragment, and any other fragment fails
                // this cast.
                VehicleDetailsFragment vehicleDetailsFragment = (VehicleDetailsFragment) fragment;
                vehicleDetailsFragment.getViewModel().onEvent(new OnYearChanged(listView.getAdapter().getItem(position).toString()));
                alertDialog.dismiss();
                return;
            }
        }
    }
}
