/*
 * Collects the alert cache's getLongitude flow into a BooleanStateCollector for the manager,
 * suspending while the flow runs.
 */
package com.gardatec.maps.domain.utility

import app.alert.cache.AlertCache

class ObserveNavigationState(
    private val manager: RadarAlertsManager
) {
    suspend fun observe() {
        val repository = manager.getRadarAlertsRepository() as AlertCache
        val flow = repository.getLongitude()
        flow.collect(BooleanStateCollector(manager))
    }
}
