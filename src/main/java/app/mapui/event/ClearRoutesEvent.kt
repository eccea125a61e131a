package app.mapui.event

/**
 * Clears the routes shown on the map (MainActivity.clearMapRoutes sends it to the map's view model).
 */
object ClearRoutesEvent : MapUiEvent()
