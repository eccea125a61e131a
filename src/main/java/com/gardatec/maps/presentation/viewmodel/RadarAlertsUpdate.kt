/*
 * Merges a network batch of radar alerts into the view state list, then links each batch alert to
 * a live alert and persists the resulting list. Same-id entries are replaced by the network copy,
 * and update copies inherit the old copy's confirmation, display and live alert fields. An empty
 * batch clears the list and the mute progress map. Persistence runs last and reads the list
 * already written to view state.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.data.model.RadarAlertModel
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.update
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.location.domain.getSpeedIn

internal suspend fun AbstractMapBaseViewModel.updateRadarAlerts(
    actualAlertMap: ConcurrentHashMap<String, RadarAlertModel>
) {
    val actualRadarAlertValuesMutableList =
        _radarAlertViewState.value.radarAlertsList.toMutableList()
    val user = locationHolder.locationViewState.value.location
    // The threshold is derived from the user's speed in km/h; without a location a fixed fallback
    // is used.
    val overDistance = if (user != null) {
        val speedIn = user.getSpeedIn(SpeedUnit.KM_PER_HOUR)
        alertsRepository.getOverDistance(speedIn)
    } else {
        304.8
    }
    for (radarAlertItemFromNetwork in actualAlertMap.values) {
        // check if any updates to existing, and apply to actualRadarAlertValues
        actualRadarAlertValuesMutableList.removeIf { oldAlert ->
            val isSameAlert = oldAlert.id == radarAlertItemFromNetwork.id
            if (radarAlertItemFromNetwork.isUpdate && isSameAlert) {
                radarAlertItemFromNetwork.isConfirmed = oldAlert.isConfirmed
                radarAlertItemFromNetwork.shouldShow = oldAlert.shouldShow
                radarAlertItemFromNetwork.liveAlert = oldAlert.liveAlert
                radarAlertItemFromNetwork.liveAlertNotReported = oldAlert.liveAlertNotReported
            }
            isSameAlert
        }
        actualRadarAlertValuesMutableList.add(radarAlertItemFromNetwork)
    }
    // An empty batch leaves the loop above without effect, so this branch drops all remaining old
    // entries explicitly.
    if (actualAlertMap.isEmpty()) {
        actualRadarAlertValuesMutableList.clear()
        muteProgressToBanTimeMap.clear()
        radarAlertsLocalRepository.updateAlertWithRandomIds()
    }
    _radarAlertViewState.update {
        it.copy(
            radarAlertsList = actualRadarAlertValuesMutableList
        )
    }
    // This snapshot is taken before lastAlertSent may be reset below, while the loop re-reads the
    // current value each time.
    val liveAlertsViewStateValue = mapDataHolder.liveAlertsViewState.value
    val liveAlertId = liveAlertsViewStateValue.lastAlertSent
    // reset liveAlertSent flag if live alert not from network result anymore
    if (liveAlertId != null && actualAlertMap.values.none { it.liveAlert?.id == liveAlertId.id }) {
        mapDataHolder.liveAlertsViewState.update { it.copy(lastAlertSent = null) }
        Log.d("RadarAlerts", "updated liveAlertsViewState with lastAlertSent = null")
    }
    for (radarAlert in actualAlertMap.values) {
        // Only live alerts with a level above zero are searched; a null level counts as zero and
        // is excluded.
        val nearestAlert = liveAlertsViewStateValue.alerts
            .filter { (it.level?:0) > 0 }
            .findNearestLiveAlert(radarAlert, overDistance)
        val lastAlertSent = mapDataHolder.liveAlertsViewState.value.lastAlertSent
        // attach the last sent live alert if it has the same type, otherwise the nearest one
        if (radarAlert.liveAlert == null) {
            radarAlert.liveAlert = if (lastAlertSent != null && lastAlertSent.type == radarAlert.type)
                lastAlertSent
            else
                nearestAlert?.first
        }
        // A new alert creates a live alert only when no nearby one was found within the
        // over-distance.
        if (!radarAlert.isUpdate) {
            if (nearestAlert == null) {
                createLiveAlert(radarAlert)
            }
        } else {
            val needUpdateLiveAlert = needUpdateLiveAlert(radarAlert)
            val needUpdateCoordinates = needToUpdateCoordinates(radarAlert)

            if (needUpdateLiveAlert || needUpdateCoordinates) {
                // only alerts that already have a live alert id are updated
                val liveAlert = radarAlert.liveAlert
                // An update with no live alert id is skipped even when its coordinates changed.
                if ( liveAlert != null && liveAlert.id != null) {
                    updateLiveAlert(radarAlert, updateCoordinates = needUpdateCoordinates)
                }
            }
        }
    }

    // Old entries that were not in this batch are persisted again as well, as updates or inserts
    // by their own isUpdate flag.
    for (radarAlert in _radarAlertViewState.value.radarAlertsList) {
        if (radarAlert.isUpdate) {
            radarAlertsLocalRepository.updateAlert(
                radarAlert.mapToHistoryModel(locationHolder.locationViewState.value.location).tryAddStreetName()
            )
        } else {
            radarAlertsLocalRepository.insertNewAlert(
                radarAlert.mapToHistoryModel(locationHolder.locationViewState.value.location).tryAddStreetName()
            )
        }
    }
}
