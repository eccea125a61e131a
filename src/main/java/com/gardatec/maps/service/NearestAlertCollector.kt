package com.gardatec.maps.service

import app.data.NearestAlertViewState
import kotlinx.coroutines.flow.FlowCollector

class NearestAlertCollector(
    private val session: MapCarSession
) : FlowCollector<NearestAlertViewState?> {
    /**
     * Null values are passed on unchanged rather than skipped.
     */
    override suspend fun emit(value: NearestAlertViewState?) {
        MapCarSession.showAlertState(session, value)
    }
}
