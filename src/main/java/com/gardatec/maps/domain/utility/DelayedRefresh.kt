/*
 * Waits for the remotely configured alerts interval, then asks the manager to refresh alerts.
 */
package com.gardatec.maps.domain.utility

import kotlinx.coroutines.delay

// Delayed refresh task
class DelayedRefresh(
    private val manager: RadarAlertsManager,
) {
    suspend fun invoke() {
        delay(manager.remoteConfigHolder.loadAlertsIntervalMillis)
        manager.refreshAlerts()
    }
}
