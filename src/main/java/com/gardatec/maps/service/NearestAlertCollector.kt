/*
 * Adapts the session to a flow collector: each nearest-alert state emitted is shown through
 * session.showAlert.
 */
package com.gardatec.maps.service

import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import kotlinx.coroutines.flow.FlowCollector

class NearestAlertCollector(
    private val session: MapCarSession
) : FlowCollector<NearestAlertViewState> {
    override suspend fun emit(value: NearestAlertViewState) {
        session.showAlert(value)
    }
}
