/*
 * Passes every live alerts view state from the flow, unchanged, to the radar alert fragment's
 * liveAlertsListener.
 */
package com.gardatec.maps.presentation.fragments

import app.data.LiveAlertsViewState
import kotlinx.coroutines.flow.FlowCollector

class LiveAlertsCollector(
    private val radarAlertFragment: RadarAlertFragment
) : FlowCollector<LiveAlertsViewState> {
    override suspend fun emit(value: LiveAlertsViewState) {
        radarAlertFragment.liveAlertsListener(value)
    }
}
