/*
 * Sends realtime alert events to a ScoutAlertsCollector. The fragment must also be a
 * MapboxMapFragment, or the cast throws.
 */
package com.gardatec.maps.presentation.fragments

class
SharedFlowCollectorJob(private val fragment: RadarAlertFragment) {
    suspend fun run() {
        (fragment as MapboxMapFragment).mapViewModel.realTimeAlerts.events.collect(ScoutAlertsCollector(fragment))
    }

}
