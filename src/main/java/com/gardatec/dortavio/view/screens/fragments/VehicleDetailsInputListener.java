/*
 * Kotlin Function1 callback that turns a changed text field into a view-model event, with the type
 * given at construction picking which vehicle field the text belongs to.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.text.Editable;

import com.gardatec.dortavio.viewmodel.ColorChangedEvent;
import com.gardatec.dortavio.viewmodel.VehicleNameChangedEvent;
import com.gardatec.dortavio.viewmodel.OnMakeChangedEvent;
import com.gardatec.dortavio.viewmodel.OnModelChangedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleDetailsInputListener implements Function1 {
    public final int type;
    public final VehicleDetailsFragment fragment;

    public VehicleDetailsInputListener(VehicleDetailsFragment vehicleDetailsFragment, int type) {
        this.type = type;
        this.fragment = vehicleDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        VehicleDetailsFragment vehicleDetailsFragment = this.fragment;
        Editable editable = (Editable) obj;
        // 0 maps to name, 1 to model, 2 to color, and any other value to make; String.valueOf
        // turns a null Editable into the text "null".
        switch (i) {
            case 0:
                vehicleDetailsFragment.getViewModel().onEvent(new VehicleNameChangedEvent(String.valueOf(editable)));
                return unit;
            case 1:
                vehicleDetailsFragment.getViewModel().onEvent(new OnModelChangedEvent(String.valueOf(editable)));
                return unit;
            case 2:
                vehicleDetailsFragment.getViewModel().onEvent(new ColorChangedEvent(String.valueOf(editable)));
                return unit;
            default:
                vehicleDetailsFragment.getViewModel().onEvent(new OnMakeChangedEvent(String.valueOf(editable)));
                return unit;
        }
    }
}
