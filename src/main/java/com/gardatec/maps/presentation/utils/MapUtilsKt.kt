package com.gardatec.maps.presentation.utils

import com.mapbox.geojson.Point

/**
 * Latitude comes first. Each value has three decimal places in the default locale's number format.
 */
internal fun Point.toDisplay() = "${String.format("%.3f", latitude())},${String.format("%.3f", longitude())}"
