/*
 * Moves the map camera to each emitted location; a state without a location is skipped and leaves
 * the camera where it is.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.viewstate.LocationViewState
import kotlinx.coroutines.flow.FlowCollector

class LocationCameraCollector(private val screen: MapboxMapScreen) : FlowCollector<LocationViewState> {
    override suspend fun emit(value: LocationViewState) {
        value.location?.let { screen.moveCameraToLocation(it) }
    }
}
