package app.mapui.event

/**
 * Clears every alert shown on the map.
 */
object ClearAlertsEvent : AlertEvent()
