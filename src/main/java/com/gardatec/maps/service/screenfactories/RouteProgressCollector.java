package com.gardatec.maps.service.screenfactories;

import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RouteProgressCollector implements FlowCollector {
    final NavigationMapScreen this$0;

    public RouteProgressCollector(NavigationMapScreen navigationMapScreen) {
        this.this$0 = navigationMapScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DefenderAlertsViewState defenderAlertsViewState = (DefenderAlertsViewState) obj;
        NavigationMapScreen navigationMapScreen = this.this$0;
        // Defender alerts use their own annotation manager and marker set, apart from the scout
        // and live alert collectors.
        navigationMapScreen.renderPlaceMarkers(navigationMapScreen.getPointAnnotationManagerDefender(), defenderAlertsViewState, this.this$0.getDefenderAlertMarkers());
        return Unit.INSTANCE;
    }
}
