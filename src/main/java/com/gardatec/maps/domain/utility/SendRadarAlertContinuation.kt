/*
 * Posts a radar alert at a location and, on success, links the created live alert back into local
 * state. For a K or X band alert, the model's setLiveAlertNotReported is called. For any other
 * alert, the matching entry in the radar alert view state is updated, and the new alert is
 * appended to the live alert state as the last alert sent. Alert types tracked for gamification
 * then collect a placed-alert count.
 */
package com.gardatec.maps.domain.utility

import alert.model.RadarAlertModel
import android.location.Location
import android.util.Log
import com.gardatec.alerts.data.repository.AlertRepository
import event.Success
import kotlinx.coroutines.flow.update
import mapping.toRadarAlert
import dortavio.feature.challenges.model.AlertType
import alert.subtype.AlertSubtypeMapper

class SendRadarAlertContinuation(
    val location: Location?,
    val manager: RadarAlertsManager,
    val radarAlert: RadarAlertModel
) {
    suspend fun send() {
        // The given location is used first, then the tracker's held location; if neither exists,
        // nothing is sent.
        val fallback = location ?: manager.getLocationHolder().locationViewState.value.location ?: return
        val response = (manager.getAlertsRepository() as AlertRepository).postRadarAlert(fallback, radarAlert, !radarAlert.isKOrXBand())
        // A non-Success response returns here without changing any state.
        val alertCreated = response as? Success ?: return
        val rawAlert = alertCreated.data
        manager.launchAlertCheck(rawAlert, radarAlert)
        val domainAlert = rawAlert.toRadarAlert()
        if (radarAlert.isKOrXBand()) {
            radarAlert.setLiveAlertNotReported(domainAlert)
        } else {
            manager.getMutableRadarAlertViewState().update {
                val newList = it.radarAlertsList.map { alert ->
                    if (alert.id == radarAlert.id) {
                        // setLiveAlert changes the alert in place, so map returns the same objects
                        // and the new list holds the updated one.
                        alert.setLiveAlert(domainAlert)
                    }
                    alert
                }
                it.copy(radarAlertsList = newList)
            }
            manager.getMapDataHolder().getLiveAlertsState().update { oldState ->
                val alerts = oldState.alerts.toMutableList().also { it.add(domainAlert) }
                val items = oldState.items.toMutableList().also { it.add(domainAlert) }
                oldState.copy(alerts = alerts, items = items, lastAlertSent = domainAlert)
            }
            Log.d("RadarAlerts", "updated liveAlertsViewState with lastAlertSent = $domainAlert")
        }
        if (radarAlert.alertType.needToTrackForGamification) {
            val subtype = AlertSubtypeMapper.toAlertSubtype(radarAlert.alertType)
            // Alert types with no subtype mapping are not counted.
            if (subtype != null) {
                manager.getCountPlacedAlertUseCase().execute(
                    AlertType.LIVE,
                    subtype
                ).collect(RouteUpdateCollector(manager))
            }
        }
    }
}
