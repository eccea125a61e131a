/*
 * Passes each collected map view state to the map view fragment, which updates its map-type UI.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.flow.FlowCollector
import app.data.MapViewState

class MapViewStateCollector(
    private val mapViewFragment: MapViewFragment,
) : FlowCollector<MapViewState> {
    override suspend fun emit(state: MapViewState) = with(mapViewFragment) { updateMapTypeUi(state) }
}
