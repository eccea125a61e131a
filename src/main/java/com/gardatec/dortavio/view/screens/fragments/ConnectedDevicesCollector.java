/*
 * Collects each list of vehicles from a flow and shows, in SelectDeviceDialogFragment's device
 * list, the dashcams that are connected and are of the detector or combo type. When there are
 * none, it shows the empty-state text instead.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import com.gardatec.dortavio.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.gardatec.dortavio.model.DashCamera;
import dortavio.core.bt.model.DeviceConnectionState;
import dortavio.core.bt.model.DeviceType;

public final class ConnectedDevicesCollector implements FlowCollector {
    final SelectDeviceDialogFragment fragment;

    public ConnectedDevicesCollector(SelectDeviceDialogFragment selectDeviceDialogFragment) {
        this.fragment = selectDeviceDialogFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // Unchecked cast: each emitted value must be a list of Vehicle, or a ClassCastException is
        // raised here or in the loop below.
        Iterable<Vehicle> iterable = (List<Vehicle>) o;
        ArrayList arrayList = new ArrayList();
        // Flattens every vehicle's dashcams into one list, in vehicle order.
        for (Vehicle vehicle : iterable) {
            CollectionsKt.addAll(arrayList, vehicle.getDashcams());
        }
        ArrayList destination = new ArrayList();
        for (Object next : arrayList) {
            DashCamera dashCam = (DashCamera) next;
            // Keeps only DETECTOR or COMBO devices whose state is CONNECTED. For example, a
            // connected device of any other type is dropped, and so is a DETECTOR that is not
            // connected.
            if ((dashCam.getDeviceType() == DeviceType.DETECTOR || dashCam.getDeviceType() == DeviceType.COMBO) && dashCam.getConnectionState() == DeviceConnectionState.CONNECTED) {
                destination.add(next);
            }
        }
        List connectedDashcams = destination;
        // On an empty result the adapter is not updated, so it keeps the last list it received
        // while the list view is hidden.
        if (connectedDashcams.isEmpty()) {
            this.fragment.getBinding().tvEmpty.setVisibility(View.VISIBLE);
            this.fragment.getBinding().rvDevices.setVisibility(View.INVISIBLE);
        } else {
            this.fragment.getBinding().tvEmpty.setVisibility(View.INVISIBLE);
            this.fragment.getBinding().rvDevices.setVisibility(View.VISIBLE);
            this.fragment.getAdapter().submitList(connectedDashcams);
        }
        // Returns Unit, so the emit completes without suspending.
        return Unit.INSTANCE;
    }
}
