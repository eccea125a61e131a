package com.gardatec.maps.service.screenfactories;

import com.gardatec.maps.presentation.viewstate.LiveAlertsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AlertCollector implements FlowCollector {
    final NavigationMapScreen this$0;

    public AlertCollector(NavigationMapScreen navigationMapScreen) {
        this.this$0 = navigationMapScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        LiveAlertsViewState liveAlertsViewState = (LiveAlertsViewState) obj;
        NavigationMapScreen navigationMapScreen = this.this$0;
        // Live alerts use their own annotation manager and marker set, apart from the defender and
        // scout collectors.
        navigationMapScreen.renderPlaceMarkers(navigationMapScreen.getPointAnnotationManagerLive(), liveAlertsViewState, this.this$0.getLiveAlertMarkers());
        return Unit.INSTANCE;
    }
}
