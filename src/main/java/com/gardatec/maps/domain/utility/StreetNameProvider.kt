package com.gardatec.maps.domain.utility

import android.location.Geocoder

/**
 * Street name at a point, through [ReverseGeocoder]; null when the geocoder knows none.
 */
class StreetNameProvider(geocoder: Geocoder) {
    private val reverseGeocoder = ReverseGeocoder(geocoder)

    fun getStreetName(lat: Double, lng: Double): String? =
        reverseGeocoder.lookupThoroughfare(lat, lng)

    fun lookupThoroughfare(lat: Double, lng: Double): String? = getStreetName(lat, lng)
}
