/*
 * Turns text edits on a CreateVehicleFragment into view model events, one instance per field, with
 * kind choosing the field. Each invoke wraps the edited text in an event, sends it to the
 * fragment's view model and returns Unit.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeHandler implements Function1 {
    public final int kind;
    public final CreateVehicleFragment fragment;

    public TextChangeHandler(CreateVehicleFragment createVehicleFragment, int i) {
        this.kind = i;
        this.fragment = createVehicleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CreateVehicleFragment createVehicleFragment = this.fragment;
        Editable editable = (Editable) obj;
        // Kind 0 sends a name change, 1 a model change, 2 a brand change, and any other value a
        // plate change; String.valueOf turns a null Editable into "null".
        switch (i) {
            case 0:
                createVehicleFragment.getViewModel().onEvent(new com.gardatec.dortavio.viewmodel.VehicleNameChanged(String.valueOf(editable)));
                return Unit.INSTANCE;
            case 1:
                createVehicleFragment.getViewModel().onEvent(new com.gardatec.dortavio.viewmodel.VehicleModelChanged(String.valueOf(editable)));
                return Unit.INSTANCE;
            case 2:
                createVehicleFragment.getViewModel().onEvent(new com.gardatec.dortavio.viewmodel.VehicleBrandChanged(String.valueOf(editable)));
                return Unit.INSTANCE;
            default:
                createVehicleFragment.getViewModel().onEvent(new com.gardatec.dortavio.viewmodel.VehiclePlateChanged(String.valueOf(editable)));
                return Unit.INSTANCE;
        }
    }
}
