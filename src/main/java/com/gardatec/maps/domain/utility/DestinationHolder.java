package com.gardatec.maps.domain.utility;

import com.mapbox.geojson.Point;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stores destination coordinates for use across the app
 * Holds a MutableStateFlow to track the destination as a Point
 */
public final class DestinationHolder {
    /**
     * Starts as null until a destination Point is set, so every reader must handle null.
     */
    private final MutableStateFlow<Point> destination = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<Point> getDestination() {
        return this.destination;
    }
}
