package app.mapui.event

/**
 * Selects a point on the map as the parking location.
 */
data class ParkingLocationSelectedEvent(val latitude: Double, val longitude: Double) : MapUiEvent()
