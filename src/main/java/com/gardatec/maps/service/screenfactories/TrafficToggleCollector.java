/*
 * On each emitted Boolean, picks the traffic-on or traffic-off icon for the traffic settings
 * screen, then calls invalidate after setting it so the refresh uses the new icon. A null value
 * would fail when it is unboxed.
 */
package com.gardatec.maps.service.screenfactories;

import app.resources7.DrawableIds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TrafficToggleCollector implements FlowCollector {
    final TrafficSettingsScreen trafficSettingsScreen;

    public TrafficToggleCollector(TrafficSettingsScreen trafficSettingsScreen) {
        this.trafficSettingsScreen = trafficSettingsScreen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean trafficEnabled = (Boolean) value;
        this.trafficSettingsScreen.setTrafficModeIcon(trafficEnabled ? DrawableIds.ic_auto_traffic_on : DrawableIds.ic_auto_traffic_off);
        this.trafficSettingsScreen.invalidate();
        return Unit.INSTANCE;
    }
}
