/*
 * Holds an optional parking GeoPoint, and a default instance has none.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.maps.domain.model.GeoPoint

data class MapParkingLocationState(val parkingLocation: GeoPoint? = null)
