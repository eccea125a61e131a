package com.gardatec.maps.domain.utility

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps or clears a destination that is passed on to navigation.
 */
class ExternalSearchDestinationHolder {

    /**
     * Null means no pending destination; setting null clears it.
     */
    val destination = MutableStateFlow<Point?>(null)
}
