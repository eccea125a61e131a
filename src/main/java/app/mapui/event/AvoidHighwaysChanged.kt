package app.mapui.event

/**
 * Carries the state of the avoid-highways option.
 */
data class AvoidHighwaysChanged(val avoidHighways: Boolean) : ErrorState()
