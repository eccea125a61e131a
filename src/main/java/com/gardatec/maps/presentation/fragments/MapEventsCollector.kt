package com.gardatec.maps.presentation.fragments

import app.mapui.event.ClearedState
import kotlinx.coroutines.flow.FlowCollector

/**
 * On [ClearedState] it sets up the location component again (if the map is still valid) and
 * clears the event.
 */
class MapEventsCollector(
    val fragment: RadarAlertFragment,
) : FlowCollector<ClearedState?> {

    override suspend fun emit(eventCommand: ClearedState?) {
        if (eventCommand != null) {
            when (eventCommand) {
                is ClearedState -> {
                    // The cast throws unless this RadarAlertFragment is also a MapboxMapFragment.
                    val mapFragment = fragment as MapboxMapFragment
                    // On an invalid map, location setup is skipped but the event is still cleared.
                    if (mapFragment.mapBinding.mapView.getMapboxMap().isValid()) {
                        mapFragment.setupLocationComponent()
                    }
                    fragment.viewModel.clearEvent()
                }
            }
        }
    }
}
