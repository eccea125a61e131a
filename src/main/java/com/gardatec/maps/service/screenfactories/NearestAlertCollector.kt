/*
 * Forwards each nearest-alert emission from the map data holder to the screen's listener until the
 * flow completes.
 */
package com.gardatec.maps.service.screenfactories

class NearestAlertCollector(
    private val screen: NavigationMapScreen
) {
    suspend operator fun invoke() {
        screen.mapDataHolder.nearestAlertFlow().collect { nearestLimitedSpeedZone ->
            screen.nearestAlertStateListener(nearestLimitedSpeedZone)
        }
    }
}
