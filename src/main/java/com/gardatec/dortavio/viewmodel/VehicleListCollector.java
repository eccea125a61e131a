/*
 * Wraps each emitted vehicle list in a VehicleListState and pushes it into the DashCamViewModel's
 * mutable view state.
 */
package com.gardatec.dortavio.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VehicleListCollector implements FlowCollector {
    final DashCamViewModel dashCamViewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List vehicles;
        vehicles = (List) value;
        // tryEmit is not a suspending call, so emit completes at once and always returns Unit.
        this.dashCamViewModel.getMutableViewState().tryEmit(new VehicleListState(vehicles));
        return Unit.INSTANCE;
    }

    public VehicleListCollector(DashCamViewModel dashCamViewModel) {
        this.dashCamViewModel = dashCamViewModel;
    }
}
