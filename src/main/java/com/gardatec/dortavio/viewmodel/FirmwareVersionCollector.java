/*
 * Folds each emitted version string into the device view state reached through g. Every emit reads
 * the current state, derives name, version text, refresh flag and serial number, and writes a copy
 * back.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.model.DashCamera;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FirmwareVersionCollector implements FlowCollector {
    final g viewModel;

    public FirmwareVersionCollector(g viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation $completion) {
        String version = (String) value;
        MutableStateFlow viewStateFlow = g.getViewStateFlow(this.viewModel);
        // Retries until compareAndSet succeeds, so a change made by another writer between read
        // and write is not lost.
        while (true) {
            Object oldValue = viewStateFlow.getValue();
            DeviceViewState current = (DeviceViewState) oldValue;
            String deviceName = g.getDsDevice(this.viewModel).getDeviceName();
            if (deviceName == null) {
                // With no device name, the brand and model joined by a space are shown.
                deviceName = g.getDsDevice(this.viewModel).getDeviceInfo().getBrandName() + " " + g.getDsDevice(this.viewModel).getDeviceInfo().getModelName();
            }
            // Example: a null or blank version turns refresh on; "1.2" gives "V 1.2" with refresh
            // off, and null gives "V -".
            boolean newIsRefreshEnabled = version == null || StringsKt.isBlank(version);
            String versionText = "V ".concat(version == null ? "-" : version);
            DashCamera device = g.getDevice(this.viewModel);
            String serialNo;
            if (device == null || (serialNo = device.getSerialNo()) == null) {
                serialNo = "";
            }
            if (viewStateFlow.compareAndSet(oldValue, DeviceViewState.copy(current, newIsRefreshEnabled, deviceName, versionText, serialNo))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
