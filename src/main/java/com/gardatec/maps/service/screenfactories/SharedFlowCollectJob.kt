/*
 * Feeds each non-null navigation progress state from the screen's holder into
 * NavigationProgressStateCollector, suspending while that flow keeps emitting.
 */
package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.flow.filterNotNull

class SharedFlowCollectJob(private val screen: NavigationMapScreen) {
    suspend operator fun invoke() {
        screen.navigationProgressStateHolder.navigationProgressState.filterNotNull().collect(
            NavigationProgressStateCollector(screen)
        )
    }
}
