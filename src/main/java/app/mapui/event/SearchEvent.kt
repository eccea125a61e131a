package app.mapui.event

/**
 * What the user does on the place search screen.
 */
sealed class SearchEvent
