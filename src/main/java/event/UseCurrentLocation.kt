package event

import app.mapui.event.ErrorState

/**
 * Sets the route's origin back to the user's location.
 */
object UseCurrentLocation : ErrorState()
