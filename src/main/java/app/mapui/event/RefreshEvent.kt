package app.mapui.event

/**
 * Asks for the favorites and history to be loaded again.
 */
object RefreshEvent : SearchEvent()
