package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.flow.combine

class RouteSettingsCollector(
    private val screen: NavigationMapScreen
) {
    suspend operator fun invoke() {
        // combine emits only after both flows have emitted once, then on each change of either;
        // LocationCollector takes both flags as a pair and only uses the change itself.
        screen.routeSettingsHolder.avoidHighways.combine(
            screen.routeSettingsHolder.avoidTolls
        ) { isAwareSystemEnabled, avoidHighwaysIfSpeedLimitExceeds ->
            Pair(isAwareSystemEnabled, avoidHighwaysIfSpeedLimitExceeds)
        }.collect(LocationCollector(screen))
    }
}
