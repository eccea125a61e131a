/*
 * Fetches alerts around a location and stores them in the scout alerts state. It replaces the list
 * on a full load, or merges by id when updating. Success and failure both schedule a refresh, and
 * a failure from a login on another device syncs logs and logs out.
 */
package com.gardatec.maps.domain.utility

import android.location.Location
import alert.model.AlertDescriptor
import event.Failure
import event.Success
import kotlinx.coroutines.flow.update
import dortavio.core.common.base.OtherDeviceLoginException
import dortavio.core.common.model.LogoutType

class LocationAlertSync(
    private val resultLoc: Location,
    private val location: Location,
    private val manager: RadarAlertsManager,
    private val availableAlertTypes: List<AlertDescriptor>,
    private val isUpdate: Boolean,
) {
    suspend fun invoke() {
        when (val result = manager.alertsRepository.fetchAlerts(resultLoc.latitude, resultLoc.longitude, isUpdate)) {
            is Success -> {
                manager.updateLiveAndDefenderAlerts(availableAlertTypes, location)
                manager.launchRefresh()
                manager.sendLocationUseCase.launchFlushCheck()

                // When updating, each fetched alert replaces any held alert with the same id and
                // moves to the end; held [A,B] plus fetched [B',C] gives [A,B',C].
                val resultData = if (isUpdate) {
                    val currentAlerts = manager.mapDataHolder.scoutAlertsState().value.alerts.toMutableList()
                    result.data.forEach { newAlert ->
                        currentAlerts.removeIf { it.id == newAlert.id }
                        currentAlerts.add(newAlert)
                    }
                    currentAlerts
                } else {
                    result.data
                }
                manager.mapDataHolder.scoutAlertsState().update { state ->
                    state.copy(resultData, resultData.filter { alert ->
                        val level = alert.level
                        // The second list keeps only alerts of an available type whose level is
                        // non-null and above zero.
                        alert.alertType in availableAlertTypes && level != null && level > 0
                    })
                }
                // The last location is recorded only on full loads, not on merges.
                if (!isUpdate) manager.setLastLocationForScoutAlerts(location)
            }
            is Failure -> {
                manager.launchRefresh()
                if (result.error is OtherDeviceLoginException) {
                    manager.customLogging.syncAndDeleteSent()
                    manager.authHandler.logout(LogoutType.AUTO_LOGOUT)
                }
            }
            else -> {}
        }
    }
}
