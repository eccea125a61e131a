/*
 * Adapts RadarAlertFragment.nearestAlertStateListener into a FlowCollector that passes each
 * emitted NearestAlertViewState straight to the fragment.
 */
package com.gardatec.maps.presentation.fragments

import app.data.NearestAlertViewState
import kotlinx.coroutines.flow.FlowCollector

class NearestAlertFlowCollector(
    private val fragment: RadarAlertFragment
) : FlowCollector<NearestAlertViewState> {

    override suspend fun emit(value: NearestAlertViewState) {
        fragment.nearestAlertStateListener(value)
    }
}
