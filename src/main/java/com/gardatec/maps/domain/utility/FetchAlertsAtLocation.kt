/*
 * Loads defender alerts around one location from the alert repository and, on success, publishes
 * them to the map's defender alert state along with the subset whose type is in the available
 * list, then records that location.
 */
package com.gardatec.maps.domain.utility

import alert.model.AlertDescriptor
import android.location.Location
import com.gardatec.alerts.data.repository.AlertRepository
import event.Success
import kotlinx.coroutines.flow.update
import app.data.DefenderAlertsViewState

class FetchAlertsAtLocation(
    val manager: RadarAlertsManager,
    val location: Location,
    val availableAlertTypes: List<AlertDescriptor>
) {
    suspend fun fetch() {
        when (val response = (manager.getAlertsRepository() as AlertRepository).getDefenderAlerts(location.latitude, location.longitude)) {
            is Success -> {
                val viewState = DefenderAlertsViewState.of(
                    response.data,
                    response.data.filter {
                        // An alert whose type is missing from availableAlertTypes is left out of
                        // the filtered subset, and an empty list leaves that subset empty.
                        availableAlertTypes.contains(it.alertType)
                    }
                )
                manager.getMapDataHolder().getDefenderAlertsState().update { viewState }
                // This runs only after a Success, so a failed request keeps the previously
                // recorded location.
                manager.setLastLocationForDefenderAlerts(location)
            }
            else -> { /* no-op */ }
        }
    }
}
