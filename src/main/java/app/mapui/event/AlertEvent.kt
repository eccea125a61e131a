package app.mapui.event

/**
 * What the user does with an alert on the map.
 */
sealed class AlertEvent
