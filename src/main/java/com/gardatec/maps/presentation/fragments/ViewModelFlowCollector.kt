/*
 * Suspends while passing live alerts to LiveAlertsCollector; owner must also be an AlertsHost, or
 * the cast throws.
 */
package com.gardatec.maps.presentation.fragments

class ViewModelFlowCollector(private val owner : DialogStateShown) {
    suspend fun run(){
        (owner as AlertsHost).getMapViewModel().getLiveAlertsSource().getLiveAlerts().collect(LiveAlertsCollector(owner))
    }
}
