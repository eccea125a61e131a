/*
 * Fetches alerts near resultLocation and, on success, writes them into the map view state,
 * replacing the items on a fresh fetch or merging them in on an update. A filtered subset becomes
 * alerts, and a fresh fetch also stores location for live alerts. A failed fetch changes nothing.
 */
package com.gardatec.maps.domain.utility

import android.location.Location
import alert.model.AlertDescriptor
import app.camera.loader.toRadarAlert
import event.Result
import kotlinx.coroutines.flow.update
import dortavio.core.common.model.MapType

class FetchAlertsCoroutine(
    private val resultLocation: Location,
    private val location: Location,
    private val radarAlertsManager: RadarAlertsManager,
    private val availableAlertTypes: List<AlertDescriptor>,
    private val isUpdate: Boolean,
) {

    suspend operator fun invoke() {
        // A null subscription state counts as basic, so the filter below yields no main alerts.
        val subscriptionType = radarAlertsManager.mutableSubscriptionState.value ?: MapType.MAPBOX_BASIC
        val isPremiumUser = subscriptionType == MapType.MAPBOX_PREMIUM
        val result = radarAlertsManager.alertsRepository.fetchAlerts(
            lat = resultLocation.latitude,
            lon = resultLocation.longitude,
            isUpdate = isUpdate
        )
        if (result is Result.Success) {
            val allAlerts = result.data.map { it.toRadarAlert() }
            val alertsToDisplay = if (isUpdate) {
                val existing = radarAlertsManager.mapDataHolder.viewState.value.items.toMutableList()
                allAlerts.forEach { newAlert ->
                    existing.removeIf { it == newAlert }
                    existing.add(newAlert)
                }
                existing
            } else allAlerts
            // A null level counts as 0, and non-premium users always get an empty list here.
            val mainAlertsToDisplay = alertsToDisplay.filter {
                (it.level ?: 0) > 0 &&
                        it.radarAlertType in availableAlertTypes &&
                        isPremiumUser &&
                        it.isSingleRep
            }
            radarAlertsManager.mapDataHolder.viewState.update { current ->
                current.copy(items = alertsToDisplay, alerts = mainAlertsToDisplay)
            }
            if (!isUpdate) {
                radarAlertsManager.lastLocationForLiveAlerts = location
            }
        }
    }

}
