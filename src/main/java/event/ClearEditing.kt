package event

import app.mapui.event.ErrorState

/**
 * Ends editing: the search suggestions are hidden.
 */
object ClearEditing : ErrorState()
