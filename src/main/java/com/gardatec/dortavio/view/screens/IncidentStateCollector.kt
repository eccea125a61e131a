/*
 * Forwards each incident loading state to the activity by passing runAction a value built from the
 * activity, the state and 15.
 */
package com.gardatec.dortavio.view.screens

import androidx.compose.runtime.d
import com.gardatec.dortavio.bluetooth.IncidentLoadingState
import kotlinx.coroutines.flow.FlowCollector

class IncidentStateCollector(private val activity: MainActivity) :
    FlowCollector<IncidentLoadingState> {
    override suspend fun emit(state: IncidentLoadingState) {
        activity.runAction(d(activity, state, 15))
    }
}
