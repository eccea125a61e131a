/*
 * Collects trip info state into a NavigationStateCollector and suspends while collection runs.
 */
package com.gardatec.maps.service.screenfactories

class NavigationFlowCollector(private val screen: NavigationMapScreen) {

    suspend operator fun invoke() {
        screen.appLocationManager.tripInfoViewState.collect(NavigationStateCollector(screen))
    }
}
