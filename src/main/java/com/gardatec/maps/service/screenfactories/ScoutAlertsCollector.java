package com.gardatec.maps.service.screenfactories;

import com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ScoutAlertsCollector implements FlowCollector {
    final NavigationMapScreen this$0;

    public ScoutAlertsCollector(NavigationMapScreen navigationMapScreen) {
        this.this$0 = navigationMapScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ScoutAlertsViewState scoutAlertsViewState = (ScoutAlertsViewState) obj;
        NavigationMapScreen navigationMapScreen = this.this$0;
        // Scout alerts use their own annotation manager and marker set, apart from the defender
        // and live collectors.
        navigationMapScreen.renderPlaceMarkers(navigationMapScreen.getPointAnnotationManagerScout(), scoutAlertsViewState, this.this$0.getScoutAlertMarkers());
        return Unit.INSTANCE;
    }
}
