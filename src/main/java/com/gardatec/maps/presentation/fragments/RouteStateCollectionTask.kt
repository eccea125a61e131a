/*
 * Suspends while collecting the map view model's route-state flow through a RouteStateCollector.
 */
package com.gardatec.maps.presentation.fragments

class RouteStateCollectionTask(
    private val owner: MapboxMapFragment
) {
    suspend fun collectRouteState() {
        owner.mapViewModel.routeStateFlow().collect(RouteStateCollector(owner))
    }
}
