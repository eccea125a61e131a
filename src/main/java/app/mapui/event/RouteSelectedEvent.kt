package app.mapui.event

/**
 * Selects a point on the map as the parking location; x is the latitude and y the longitude.
 */
data class RouteSelectedEvent(val x: Double, val y: Double) : MapUiEvent()
