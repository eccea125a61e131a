/*
 * Forwards shared map events to ToggleFlowCollector; returning Nothing, it ends only by throwing
 * or cancellation.
 */
package com.gardatec.maps.presentation.viewmodel

class SharedEventCollector(
    private val mapViewModel: MapViewModel
) {
    suspend fun collectEvents(): Nothing {
        mapViewModel.mapDataHolder.sharedEvents.collect(
            ToggleFlowCollector(mapViewModel)
        )
    }

}
