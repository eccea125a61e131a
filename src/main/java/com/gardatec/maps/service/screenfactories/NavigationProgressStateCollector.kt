/*
 * Passes every navigation progress state it receives, unchanged, to the screen's
 * onNavigationProgressState, so the screen holds all the handling.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.domain.utility.NavigationProgressStateHolder.NavigationProgressState
import kotlinx.coroutines.flow.FlowCollector

class NavigationProgressStateCollector(private val screen: NavigationMapScreen): FlowCollector<NavigationProgressState>{
    override suspend fun emit(navigationProgressState: NavigationProgressState) {
        screen.onNavigationProgressState(navigationProgressState)
    }
}
