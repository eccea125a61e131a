package app.mapui.event

/**
 * What the user does on the map screen.
 */
sealed class MapUiEvent
