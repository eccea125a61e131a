/*
 * Merges a batch of radar alerts into the manager's alert list and publishes it to the view state.
 * It pairs each alert with a nearby live alert, using a search radius that grows with current
 * speed. It then starts or launches alert updates as needed. Finally it writes every alert in the
 * published list to the local repository, with an address resolved for each.
 */
package com.gardatec.maps.domain.utility

import alert.model.RadarAlertModel
import com.gardatec.app.camera.loader.getSpeedIn
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.update
import dortavio.core.location.domain.SpeedUnit

class AlertRouteSyncAction(
    private val manager: RadarAlertsManager
) {

    /**
     * Incoming alerts replace list entries that have the same id. Entries with no match in the
     * batch stay in the list, unless the batch is empty.
     */
    suspend operator fun invoke(alerts: ConcurrentHashMap<String, RadarAlertModel>) {
        val radarAlertList =
            manager.mutableRadarAlertViewState.value.radarAlertsList.toMutableList()
        val location = manager.locationHolder.locationViewState.value.location
        val speedInKph =
            if (location != null) location.getSpeedIn(SpeedUnit.KM_PER_HOUR) else 0f
        // 1000 ft up to 25 mph, 2000 ft up to 50 mph, 5000 ft above
        val maxDistanceForLiveAlerts = when {
            speedInKph <= 40.2336f -> 304.8
            speedInKph <= 80.4672f -> 609.6
            else -> 1524.0
        }

        alerts.values.forEach { alert ->
            radarAlertList.removeIf { it.id == alert.id }
            radarAlertList.add(alert)
        }

        // An empty batch clears the list and the mute map, and has the repository assign temporary
        // band ids.
        if (alerts.isEmpty()) {
            radarAlertList.clear()
            manager.muteProgressToBanTimeMap.clear()
            manager.radarAlertsLocalRepository.assignTemporaryBandIds()
        }
        manager.mutableRadarAlertViewState.update { oldValue ->
            oldValue.copy(radarAlertsList = radarAlertList)
        }

        val liveAlertsViewState = manager.mapDataHolder.liveAlertsViewState.value
        // lastAlertSent is cleared when no incoming alert's live alert has its id.
        if (liveAlertsViewState.lastAlertSent != null && !alerts.values.any {
                it.liveAlert?.id == liveAlertsViewState.lastAlertSent?.id
            }) {
            manager.mapDataHolder.liveAlertsViewState.update { oldValue ->
                oldValue.copy(lastAlertSent = null)
            }
        }

        alerts.values.forEach { radarAlertModel ->
            val liveAlerts =
                liveAlertsViewState.alerts.filter { (it.level ?: 0) > 0 }
            val pair =
                manager.findClosestAlertPair(liveAlerts, radarAlertModel, maxDistanceForLiveAlerts)
            // This is read fresh rather than from the earlier snapshot, because the update above
            // may have cleared lastAlertSent.
            val lastLiveAlertSent = manager.mapDataHolder.liveAlertsViewState.value.lastAlertSent
            // An existing liveAlert is kept. Otherwise lastLiveAlertSent is used when its type
            // matches the alert's, else the closest pair's live alert is used.
            if (radarAlertModel.liveAlert == null) {
                radarAlertModel.liveAlert =
                    if (lastLiveAlertSent != null && lastLiveAlertSent.radarAlertType == radarAlertModel.alertType) lastLiveAlertSent else pair?.first
            }
            // A new alert starts an update only when no nearby live alert was found.
            if (!radarAlertModel.isUpdate) {
                if (pair == null) {
                    manager.startAlertUpdate(
                        alert = radarAlertModel,
                        referencePointLatLng = null
                    )
                }
            } else {
                val updateNeeded = manager.isAlertUpdateNeeded(radarAlertModel)
                val sameSegment = manager.isSameAlertSegment(radarAlertModel)
                if (updateNeeded || sameSegment) {
                    // A launch happens only if the alert has a live alert with a non-null id.
                    radarAlertModel.liveAlert?.id?.let { id ->
                        manager.launchAlertUpdate(
                            alert = radarAlertModel,
                            isStayOnAlertSegment = sameSegment
                        )
                    }
                }
            }
        }

        // This iterates the list published above, so all alerts in it are written, not just the
        // incoming batch. isUpdate chooses update over insert.
        manager.mutableRadarAlertViewState.value.radarAlertsList.forEach {
            val locationData = manager.locationHolder.locationViewState.value.location
            if (it.isUpdate) {
                manager.radarAlertsLocalRepository.updateAlert(
                    manager.resolveAlertAddress(
                        it.mapLocation(
                            locationData
                        )
                    )
                )
            } else {
                manager.radarAlertsLocalRepository.insertAlert(
                    manager.resolveAlertAddress(it.mapLocation(locationData))
                )
            }
        }
    }
}
