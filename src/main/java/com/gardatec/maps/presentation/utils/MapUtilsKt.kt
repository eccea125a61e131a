package com.gardatec.maps.presentation.utils

import com.mapbox.geojson.Point
import java.util.Locale

/**
 * Latitude comes first. Each value has three decimal places, with a point as the decimal separator.
 */
internal fun Point.toDisplay() = "${String.format(Locale.US, "%.3f", latitude())},${String.format(Locale.US, "%.3f", longitude())}"
