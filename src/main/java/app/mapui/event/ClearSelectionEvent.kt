package app.mapui.event

/**
 * Clears the selected point on the map (the parking location the user set).
 */
object ClearSelectionEvent : MapUiEvent()
