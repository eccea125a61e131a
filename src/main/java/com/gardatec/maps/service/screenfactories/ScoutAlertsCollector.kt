/*
 * Sends each scout alerts state to the screen's alerts listener with the scout annotation manager
 * and the scout marker store, in the same way as the live and defender collectors.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState
import kotlinx.coroutines.flow.FlowCollector

class ScoutAlertsCollector(private val screen: MapboxMapScreen): FlowCollector<ScoutAlertsViewState> {
    override suspend fun emit(value: ScoutAlertsViewState) {
        screen.alertsStateListener(
            screen.pointAnnotationManagerScout,
            value,
            screen.scoutAlertMarkers
        )
    }
}
