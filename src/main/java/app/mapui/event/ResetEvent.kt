package app.mapui.event

/**
 * Leaves follow mode for free scrolling and restarts the location tracking.
 */
object ResetEvent : AlertEvent()
