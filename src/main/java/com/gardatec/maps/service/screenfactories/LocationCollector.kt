/*
 * On every emission, whatever the pair holds, asks the screen to navigate to its destination
 * point's coordinates. It passes nulls when no destination is set.
 */
package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(private val screen: NavigationMapScreen) : FlowCollector<Pair<Boolean?, Boolean?>?> {
    override suspend fun emit(pair: Pair<Boolean?, Boolean?>?) {
        screen.navigateToCoordinates(
            screen.getDestinationPoint()?.latitude(),
            screen.getDestinationPoint()?.longitude()
        )
    }
}
