package event

import app.mapui.event.ErrorState

/**
 * Starts editing the route's origin.
 */
object EditOrigin : ErrorState()
