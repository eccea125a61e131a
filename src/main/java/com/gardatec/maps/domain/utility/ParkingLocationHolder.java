package com.gardatec.maps.domain.utility;

import com.gardatec.maps.presentation.viewstate.MapParkingLocationState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the parking location state
 * Holds a MutableStateFlow to store the parking location with an empty initial state
 */
public final class ParkingLocationHolder {


    /**
     * The initial value is a state object holding null, not a null state, so readers get a state
     * to inspect from the start.
     */
    private final MutableStateFlow<MapParkingLocationState> mapParkingLocationState =
            StateFlowKt.MutableStateFlow(new MapParkingLocationState(null));

    public final MutableStateFlow<MapParkingLocationState> getMapParkingLocationState() {
        return this.mapParkingLocationState;
    }
}
