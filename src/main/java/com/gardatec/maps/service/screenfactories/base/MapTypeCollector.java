/*
 * Flow collector that reacts to map type changes. Advanced navigation is enabled only for
 * MAPBOX_PREMIUM, and the screen is redrawn only when that flag flips. Tracking resets to
 * FOLLOW_ME.
 */
package com.gardatec.maps.service.screenfactories.base;

import com.gardatec.maps.presentation.model.MapTrackLocationType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import dortavio.core.common.model.MapType;

public final class MapTypeCollector implements FlowCollector {
    final AbstractMapScreen screen;

    public MapTypeCollector(AbstractMapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        MapType value = (MapType) o;
        // The old flag is read first so that invalidate() runs only on a real change; for example,
        // premium followed by premium skips the redraw.
        boolean isAdvanced = screen.isAdvancedNavigationAvailable();
        screen.setAdvancedNavigationAvailable(value == MapType.MAPBOX_PREMIUM);
        if (screen.isAdvancedNavigationAvailable() != isAdvanced) {
            screen.invalidate();
        }

        // Reset on every emission, even when the map type is unchanged.
        screen.setTrackLocationType(MapTrackLocationType.FOLLOW_ME);
        return Unit.INSTANCE;
    }
}
