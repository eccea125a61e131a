/*
 * Starts three observers for a MapboxMapFragment as sibling coroutines in the supplied scope.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchObserversLambda(private val mapboxMapFragment: MapboxMapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {
        // Each launch returns at once, so invoke finishes while all three keep running until the
        // scope is cancelled.
        scope.launch(block = RouteStateCollectionTask(mapboxMapFragment))
        scope.launch(block = VotingWindowObserver(mapboxMapFragment))
        scope.launch(block = MapTypeFlowCollectingLambda(mapboxMapFragment))
    }
}
