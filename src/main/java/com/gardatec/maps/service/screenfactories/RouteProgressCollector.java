package com.gardatec.maps.service.screenfactories;

import app.data.DefenderAlertsViewState;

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
        NavigationMapScreen.renderPlaceMarkers(navigationMapScreen, NavigationMapScreen.getPointAnnotationManagerDefender(navigationMapScreen), defenderAlertsViewState, NavigationMapScreen.getDefenderAlertMarkers(this.this$0));
        return Unit.INSTANCE;
    }
}
