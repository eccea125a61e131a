/*
 * While the session is at least CREATED, collects its navigation state into a
 * NavigationStateCollector, restarting collection whenever the lifecycle re-enters that state.
 */
package com.gardatec.maps.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RepeatOnCreatedLambda(private val mapCarSession: MapCarSession) {
    suspend operator fun invoke() {
        mapCarSession.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                mapCarSession.navigationStateHolder.navigationState.collect(NavigationStateCollector(mapCarSession))
            }
        }
    }
}
