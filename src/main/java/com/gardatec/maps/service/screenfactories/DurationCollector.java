/*
 * On each emitted number, asks the navigation screen to update the user location puck, so updates
 * follow the pace of the flow rather than the number's value.
 */
package com.gardatec.maps.service.screenfactories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DurationCollector implements FlowCollector {
    final NavigationMapScreen navigationMapScreen;

    public DurationCollector(NavigationMapScreen navigationMapScreen) {
        this.navigationMapScreen = navigationMapScreen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Number) value).longValue();
        this.navigationMapScreen.updateUserLocationPuck();
        return Unit.INSTANCE;
    }
}
