package com.gardatec.maps.domain.utility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks app's route preferences
 * Holds a MutableStateFlow to track route options for Highways and Tolls
 */
public final class RoutePreferencesHolder {


    /**
     * Both preferences start false. avoidTolls is assigned in the constructor instead, but both
     * are set before any getter can run.
     */
    private final MutableStateFlow<Boolean> avoidHighways = StateFlowKt.MutableStateFlow(false);
    private final MutableStateFlow<Boolean> avoidTolls;

    public final MutableStateFlow<Boolean> getAvoidHighways() {
        return this.avoidHighways;
    }

    public final MutableStateFlow<Boolean> getAvoidTolls() {
        return this.avoidTolls;
    }

    public RoutePreferencesHolder() {
        super();
        this.avoidTolls = StateFlowKt.MutableStateFlow(false);
    }
}
