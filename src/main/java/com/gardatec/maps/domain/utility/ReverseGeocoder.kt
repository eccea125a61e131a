/*
 * Looks up the street name for coordinates with the platform Geocoder, asking for one result and
 * returning null when none is found.
 */
package com.gardatec.maps.domain.utility

import android.location.Geocoder
import java.io.IOException

/**
 * Perform reverse geocoding on given location coordinates
 *
 * @param geocoder
 */
class ReverseGeocoder(private val geocoder: Geocoder) {
    fun lookupThoroughfare(
        latitude: Double,
        longitude: Double
    ): String? {
        return try {
            geocoder.getFromLocation(latitude, longitude, 1)
                ?.takeIf { it.isNotEmpty() }
                ?.run { this[0].thoroughfare }
        } catch (exception: IOException) {
            // An IOException is logged and turned into null.
            exception.printStackTrace()

            null
        }
    }
}
