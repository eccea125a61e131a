/*
 * Flow collector that passes each non-null Point to the screen and then clears the external search
 * destination. Null emissions are skipped entirely, leaving the destination untouched.
 */
package com.gardatec.maps.service.screenfactories.base;

import com.mapbox.geojson.Point;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocationCollector implements FlowCollector {
    final AbstractMapScreen screen;

    public LocationCollector(AbstractMapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Point point = (Point) value;

        if (point != null) {
            screen.onDataUpdated(point);

            // Cleared only after onDataUpdated, so the screen handles the new point while the old
            // destination is still set.
            AbstractMapScreen.getExternalSearchDestinationHolder(screen).getDestination().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
