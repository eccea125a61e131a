/*
 * Redraws live alert markers on each emitted LiveAlertsViewState by handing the screen's live
 * point annotation manager, the new state and the live marker collection to renderPlaceMarkers.
 * The scout and defender collectors follow the same pattern with their own managers and markers.
 */
package com.gardatec.maps.service.screenfactories;

import com.gardatec.maps.presentation.viewstate.LiveAlertsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AlertCollector implements FlowCollector {
    final NavigationMapScreen navigationMapScreen;

    public AlertCollector(NavigationMapScreen navigationMapScreen) {
        this.navigationMapScreen = navigationMapScreen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        LiveAlertsViewState liveAlertsViewState = (LiveAlertsViewState) value;
        navigationMapScreen.renderPlaceMarkers(navigationMapScreen.getPointAnnotationManagerLive(), liveAlertsViewState, this.navigationMapScreen.getLiveAlertMarkers());
        return Unit.INSTANCE;
    }
}
