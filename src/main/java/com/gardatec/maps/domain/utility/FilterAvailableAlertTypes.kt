/*
 * Re-filters the alerts already held in the map's defender alert state against the given type list
 * and stores the result as the available subset, without fetching anything.
 */
package com.gardatec.maps.domain.utility

import alert.model.AlertDescriptor
import kotlinx.coroutines.flow.update

class FilterAvailableAlertTypes(
    val manager: RadarAlertsManager,
    val availableAlertTypes: List<AlertDescriptor>
) {
    suspend fun filter() {
        manager.getMapDataHolder().getDefenderAlertsState().update {
            it.withAlertsAvailable(
                it.alerts.filter {
                    availableAlertTypes.contains(it.alertType)
                }
            )
        }
    }
}
