package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.flow.combine

class RouteSettingsCollector(
    private val screen: NavigationMapScreen
) {
    suspend operator fun invoke() {
        // combine emits only after both flows have emitted once, then on each change of either;
        // the result is true if either flag is true.
        screen.routeSettingsHolder.routeSettingsFlow().combine(
            screen.routeSettingsHolder.routeOptionsFlow()
        ) { isAwareSystemEnabled, avoidHighwaysIfSpeedLimitExceeds ->
            isAwareSystemEnabled || avoidHighwaysIfSpeedLimitExceeds
        }.collect(LocationCollector(screen))
    }
}
