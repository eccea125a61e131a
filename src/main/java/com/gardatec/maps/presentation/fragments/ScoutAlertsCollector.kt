/*
 * Forwards each ScoutAlertsViewState a flow emits to the fragment's scoutAlertsStateListener, once
 * per value, on the collecting coroutine.
 */
package com.gardatec.maps.presentation.fragments

import app.data.ScoutAlertsViewState
import kotlinx.coroutines.flow.FlowCollector

class ScoutAlertsCollector(
    private val fragment: RadarAlertFragment,
) : FlowCollector<ScoutAlertsViewState> {

    override suspend fun emit(value: ScoutAlertsViewState) {
        fragment.scoutAlertsStateListener(value)
    }
}
