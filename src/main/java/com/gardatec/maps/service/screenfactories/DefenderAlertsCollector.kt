/*
 * Passes each defender alerts state to the screen's shared alerts listener, along with the
 * defender annotation manager and the defender marker store.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState
import kotlinx.coroutines.flow.FlowCollector

class DefenderAlertsCollector(private val screen: MapboxMapScreen): FlowCollector<DefenderAlertsViewState> {
    override suspend fun emit(value: DefenderAlertsViewState) {
        screen.alertsStateListener(
            screen.pointAnnotationManagerDefender,
            value,
            screen.defenderAlertMarkers
        )
    }
}
