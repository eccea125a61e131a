/*
 * Posts a scout alert at a chosen point and, on success, adds the returned alert to the scout
 * alerts view state. It then converts the scout type to the matching alert subtype and collects
 * the placed-alert counting flow into a RouteEventCollector. Any non-success result is ignored and
 * leaves the state unchanged.
 */
package com.gardatec.maps.domain.utility

import com.gardatec.alerts.data.model.ScoutAlertType
import event.Success
import kotlinx.coroutines.flow.update
import com.gardatec.maps.domain.model.GeoPoint
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

class ScoutAlertLambda(
    private val radarAlertsManager: RadarAlertsManager,
    private val resultPoint: GeoPoint,
    private val scoutType: ScoutAlertType
) {
    suspend operator fun invoke() {
        when (val result = radarAlertsManager.alertsRepository.postScoutAlert(resultPoint.latitude, resultPoint.longitude, scoutType)) {
            is Success -> {
                radarAlertsManager.mapDataHolder.scoutAlertsViewState.update {
                    val newAlert = result.data
                    // A new list is built rather than adding to the current one, so the previous
                    // state's list is left untouched.
                    val mutable = ArrayList(it.alerts).also { list -> list.add(newAlert) }
                    // The same new list is passed as both of the first two copy arguments.
                    it.copy(mutable, mutable)
                }

                // collect suspends invoke until the counting flow completes.
                radarAlertsManager.countPlacedAlertUseCase.observeAlerts(
                    AlertType.SCOUT,
                    when(scoutType) {
                        ScoutAlertType.DETOUR -> AlertSubtype.DETOUR
                        ScoutAlertType.STATIONARY_POLICE -> AlertSubtype.STATIONARY_COP
                        ScoutAlertType.MOVING_POLICE -> AlertSubtype.MOVING_COP
                        ScoutAlertType.SPEED_CAMERA -> AlertSubtype.SPEED_CAMERA
                        ScoutAlertType.MOBILE_CAMERA -> AlertSubtype.MOBILE_CAMERA
                        ScoutAlertType.ACCIDENT -> AlertSubtype.ACCIDENT
                        ScoutAlertType.WORK_ZONE -> AlertSubtype.WORK_ZONE
                        ScoutAlertType.ROAD_HAZARD -> AlertSubtype.ROAD_HAZARD
                        ScoutAlertType.TRAFFIC_JAM -> AlertSubtype.TRAFFIC_JAM
                    }
                ).collect(RouteEventCollector(radarAlertsManager))
            }
            else -> {
            }
        }
    }
}
