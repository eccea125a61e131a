package event

import app.mapui.event.ErrorState

/**
 * Adds an empty destination row to the route form.
 */
object AddDestination : ErrorState()
