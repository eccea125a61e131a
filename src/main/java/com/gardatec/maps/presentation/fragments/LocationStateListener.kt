/*
 * Reacts to each location update from the view model. It feeds the position to the navigation
 * location provider and moves the camera when the map follows the user. A state with a null
 * location is ignored.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.model.LocationType
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.mapbox.common.location.toCommonLocation
import kotlinx.coroutines.flow.FlowCollector
import app.data.LocationViewState

class LocationStateListener(
    private val fragment: BaseMapFragment
) : FlowCollector<LocationViewState> {

    override suspend fun emit(value: LocationViewState) {
        // Throws ClassCastException unless the fragment is a MapboxMapFragment.
        val mapboxMapFragment = fragment as MapboxMapFragment
        value.location?.let { location ->
            if (mapboxMapFragment.mapViewModel.locationType == LocationType.DEFAULT) {
                mapboxMapFragment.navigationLocationProvider.changePosition(
                    location.toCommonLocation()
                )
            }
            // The camera only moves while the fragment is visible and the track type is FOLLOW_ME.
            if (!mapboxMapFragment.isHidden) {
                val locationType =
                    mapboxMapFragment.mapViewModel.mapTrackLocationTypeFlow.value.mapTrackLocationType
                if (locationType == MapTrackLocationType.FOLLOW_ME) {
                    mapboxMapFragment.moveCameraToLocation(location, locationType)
                }
            }
        }
    }
}
