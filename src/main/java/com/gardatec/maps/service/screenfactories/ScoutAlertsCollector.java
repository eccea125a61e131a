/*
 * Redraws scout alert markers on each emitted ScoutAlertsViewState by passing the screen's scout
 * point annotation manager, the new state and the scout marker collection to renderPlaceMarkers.
 * It follows the live and defender collectors, each with its own manager and markers.
 */
package com.gardatec.maps.service.screenfactories;

import com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ScoutAlertsCollector implements FlowCollector {
    final NavigationMapScreen navigationMapScreen;

    public ScoutAlertsCollector(NavigationMapScreen navigationMapScreen) {
        this.navigationMapScreen = navigationMapScreen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ScoutAlertsViewState scoutAlertsViewState = (ScoutAlertsViewState) value;
        navigationMapScreen.renderPlaceMarkers(navigationMapScreen.getPointAnnotationManagerScout(), scoutAlertsViewState, this.navigationMapScreen.getScoutAlertMarkers());
        return Unit.INSTANCE;
    }
}
