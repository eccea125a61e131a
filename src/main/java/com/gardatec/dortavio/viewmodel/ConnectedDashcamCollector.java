/*
 * Takes each emitted list of vehicles, gathers every vehicle's dashcams into one list and keeps
 * those whose connection state is CONNECTED. It then emits a ConnectedDevicesState into
 * MainViewModel's connected-devices flow, built from that count and the alias of the first
 * connected dashcam. If that emit suspends, the suspension marker is passed back to the caller.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import com.gardatec.dortavio.model.DashCamera;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import dortavio.core.bt.model.DeviceConnectionState;

public final class ConnectedDashcamCollector implements FlowCollector {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Iterable vehicles;
        ArrayList dashcams;
        ArrayList connected;
        DashCamera firstConnected;
        Object result;
        vehicles =  (List) value;
        dashcams = new ArrayList();
        // Dashcams are appended in vehicle order, so "first connected" means the earliest match on
        // the earliest vehicle.
        for(Vehicle vehicle : (Iterable<Vehicle>) vehicles) {
            CollectionsKt.addAll(dashcams, vehicle.getDashcams());
        }
        connected = new ArrayList();
        for(Object element :  ((Iterable) dashcams) ) {
            if(((DashCamera) element).getConnectionState() == DeviceConnectionState.CONNECTED) {
                connected.add(element);

            }
        }
        // With no connected dashcams this sends count 0 and a null alias. With three connected, it
        // sends count 3 and only the first one's alias.
        result = MainViewModel.getConnectedDevicesFlow(this.mainViewModel).emit(new ConnectedDevicesState(connected.size(), (firstConnected = (DashCamera) CollectionsKt.firstOrNull((List) connected)) != null ? firstConnected.getAlias() :  null), continuation);
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ConnectedDashcamCollector(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    final MainViewModel mainViewModel;
}
