/*
 * Sends an updated live alert for a radar alert to the server, then applies the result to the map
 * and radar-alert view states. The whole run holds the manager's updateLiveAlertMutex, so only one
 * update at a time runs through it. The location comes from the argument, or else from the
 * location holder's current view state. The run stops early if there is no location at all. When
 * the server says the alert has expired, the old alert is dropped from the map state and a fresh
 * alert is started with startAlertUpdate.
 */
package com.gardatec.maps.domain.utility

import alert.model.LiveAlert
import alert.model.RadarAlertModel
import android.location.Location
import android.util.Log
import app.camera.loader.toRadarAlert
import app.data.LocationViewState
import event.Failure
import event.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class RadarAlertUpdateLambda(
    private val radarAlertsManager: RadarAlertsManager,
    private val location: Location?,
    private val radarAlert: RadarAlertModel,
    private val needUpdateCoordinate: Boolean
) {
    suspend operator fun invoke() {
        with(radarAlertsManager){
            // Every read and write below, including the expired-alert restart, happens while the
            // mutex is held.
            updateLiveAlertMutex.withLock {
                // 1. Coordinates Check:
                val loc = location ?: (locationHolder.locationViewState.value as LocationViewState).location ?: return

                // 2. Logic check: a K/X band alert without any live alert is skipped
                if (radarAlert.isKOrXBand && radarAlert.liveAlert == null && radarAlert.liveAlertNotReported == null) return
                // The progress flag is cleared on success and on non-expiry failures. On the
                // expiry path it is left set, and startAlertUpdate runs next.
                mapDataHolder.liveAlertsViewState.update { it.copy(isUpdateInProgress = true) }

                // If the coordinate is not to be refreshed, the first coordinate of the current
                // live alert is reused. If that alert has no coordinates, or there is no live
                // alert, null is passed on.
                val locationForUpdate = if (needUpdateCoordinate) {
                    loc
                } else {
                    radarAlert.liveAlert?.coordinates?.firstOrNull()?.let {
                        Location("").apply {
                            latitude = it.lat
                            longitude = it.lng
                        }
                    }
                }

                when (val result = alertsRepository.updateLiveAlert(locationForUpdate, radarAlert)) {
                    is Success<*> -> {
                        mapDataHolder.liveAlertsViewState.update { it.copy(isUpdateInProgress = false) }

                        // The cast assumes a successful result always carries a LiveAlert. It is
                        // converted to the radar-alert form before being stored.
                        val newAlert = (result.data as LiveAlert).toRadarAlert()

                        // Only K/X band alerts have the given model changed directly. The list
                        // pass below changes every entry whose id matches, whatever its band.
                        if (radarAlert.isKOrXBand) {
                            radarAlert.liveAlert = newAlert
                            radarAlert.liveAlertNotReported = null
                        }

                        // Entries are changed in place and then returned, so the new list holds
                        // the same objects as before, with matching ones now pointing at newAlert.
                        radarAlertsViewState.update { s ->
                            val updatedList = s.radarAlertsList.map {
                                if (it.id == radarAlert.id) {
                                    it.liveAlert = newAlert
                                    it.liveAlertNotReported = null
                                }
                                it
                            }
                            s.copy(updatedList)
                        }

                        // lastAlertSent records the alert the server accepted.
                        mapDataHolder.liveAlertsViewState.update { it.copy(lastAlertSent = newAlert) }
                        Log.d("RadarAlerts", "updated liveAlertsViewState with lastAlertSent = $newAlert")
                    }
                    is Failure -> {
                        // Expiry is recognised only by this exact error message. Any other failure
                        // just clears the progress flag.
                        if (result.error.message == "The alert has expired") {
                            radarAlert.liveAlert?.id?.let { alertId ->
                                mapDataHolder.liveAlertsViewState.update { mapState ->
                                    val remLive = mapState.alerts.filterNot { it.id == alertId }
                                    // The expired alert is removed by id from both the items and
                                    // alerts lists, so neither still shows it.
                                    val remFull = mapState.items.filterNot { it.id == alertId }
                                    mapState.copy(
                                        items = remFull,
                                        alerts = remLive
                                    )
                                }
                            }
                            // The already resolved location is used, not locationForUpdate, so the
                            // new alert is placed at the current position.
                            startAlertUpdate(radarAlert, loc)
                        } else {
                            mapDataHolder.liveAlertsViewState.update { it.copy(isUpdateInProgress = false) }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }
}
