package event

import app.mapui.event.ErrorState

/**
 * Starts editing the destination at index.
 */
data class EditDestination(val index: Int) : ErrorState()
