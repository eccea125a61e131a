package app.data

import app.mapui.geometry.GeoPoint

/**
 * A null parkingLocation means no parking point is held.
 */
data class MapParkingLocationState(
    val parkingLocation: GeoPoint?,
)
