/*
 * Redraws defender alert markers on each emitted DefenderAlertsViewState by passing the screen's
 * defender point annotation manager, the state and the defender marker collection to
 * renderPlaceMarkers. No route progress data reaches it; only the defender alert state drives it.
 */
package com.gardatec.maps.service.screenfactories;

import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RouteProgressCollector implements FlowCollector {
    final NavigationMapScreen navigationMapScreen;

    public RouteProgressCollector(NavigationMapScreen navigationMapScreen) {
        this.navigationMapScreen = navigationMapScreen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DefenderAlertsViewState defenderAlertsViewState = (DefenderAlertsViewState) value;
        navigationMapScreen.renderPlaceMarkers(navigationMapScreen.getPointAnnotationManagerDefender(), defenderAlertsViewState, this.navigationMapScreen.getDefenderAlertMarkers());
        return Unit.INSTANCE;
    }
}
