/*
 * Holds the parking spot as a map point, null when unset.
 */
package app.data

import com.gardatec.maps.domain.model.GeoPoint

data class MapParkingLocationState(
    val parkingLocation: GeoPoint?,
)
