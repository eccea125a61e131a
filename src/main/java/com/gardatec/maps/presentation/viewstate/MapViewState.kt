/*
 * Map display options, defaulting to traffic disabled and the MAPBOX_BASIC map type.
 */
package com.gardatec.maps.presentation.viewstate

import dortavio.core.common.model.MapType

data class MapViewState(
    val trafficEnabled: Boolean = false,
    val mapType: MapType = MapType.MAPBOX_BASIC
)
