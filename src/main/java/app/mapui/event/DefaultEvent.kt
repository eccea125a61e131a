package app.mapui.event

/**
 * Returns the map to its default tracking (follow mode).
 */
object DefaultEvent : AlertEvent()
