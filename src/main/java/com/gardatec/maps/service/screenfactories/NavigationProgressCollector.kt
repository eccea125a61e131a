/*
 * Forwards each navigation progress state emitted by a flow to the map screen's handler.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.domain.utility.NavigationProgressStateHolder

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationProgressCollector(private val screen: MapboxMapScreen) :
    FlowCollector<NavigationProgressStateHolder.NavigationProgressState> {
    /**
     * Called once per value; emit returns only after the screen call finishes.
     */
    override suspend fun emit(value: NavigationProgressStateHolder.NavigationProgressState) {
        screen.onNavigationProgressState(value)
    }
}
