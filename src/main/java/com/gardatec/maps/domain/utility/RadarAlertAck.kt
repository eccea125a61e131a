/*
 * Stores in the local repository whether a radar alert is locked out, as the given map event
 * reports.
 */
package com.gardatec.maps.domain.utility

import alert.model.RadarAlertModel
import com.gardatec.maps.presentation.events.MapEvent

class RadarAlertAck(
    private val manager: RadarAlertsManager,
    private val radarAlert: RadarAlertModel,
    private val event: MapEvent,
) {
    suspend fun invoke() {
        manager.radarAlertsLocalRepository.setLockedOut(radarAlert.id, event.isLockedOut())
    }
}
