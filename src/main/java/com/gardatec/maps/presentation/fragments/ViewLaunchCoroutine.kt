/*
 * Starts two sibling coroutines in the caller's scope, running ModeCollectorSuspend and
 * ObserveMapFlowLambda for one fragment, so neither waits on the other.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewLaunchCoroutine(
    private val fragment: MapViewFragment,
) {

    suspend fun CoroutineScope.run() {
        launch { with(ModeCollectorSuspend(fragment)) { this@launch.run() } }
        launch { with(ObserveMapFlowLambda(fragment)) { this@launch.run() } }
    }
}
