package app.mapui.event

/**
 * Carries the state of the avoid-tolls option.
 */
data class AvoidTollsChanged(val avoidTolls: Boolean) : ErrorState()
