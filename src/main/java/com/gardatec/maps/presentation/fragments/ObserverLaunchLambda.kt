/*
 * Launches four independent collectors for a MapViewFragment as child coroutines of the supplied
 * scope.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserverLaunchLambda(private val mapViewFragment: MapViewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each launch returns at once, so this order fixes only the start order; the collectors
        // then run concurrently.
        scope.launch(block = ContainerEventCollector(mapViewFragment))
        scope.launch(block = CollectMapEventsLambda(mapViewFragment))
        scope.launch(block = SpeedStateObserver(mapViewFragment))
        scope.launch(block = NewAwardFlowCollectingLambda(mapViewFragment))
    }
}
