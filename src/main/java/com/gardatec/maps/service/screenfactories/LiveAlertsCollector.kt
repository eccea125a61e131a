/*
 * Hands each live alerts state to the screen's common alerts listener, paired with the live
 * annotation manager and the live marker store.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.viewstate.LiveAlertsViewState
import kotlinx.coroutines.flow.FlowCollector

class LiveAlertsCollector(private val screen: MapboxMapScreen): FlowCollector<LiveAlertsViewState> {
    override suspend fun emit(value: LiveAlertsViewState) {
        screen.alertsStateListener(
            screen.pointAnnotationManagerLive,
            value,
            screen.liveAlertMarkers
        )
    }
}
