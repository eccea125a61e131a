package event

import app.mapui.event.ErrorState

/**
 * Asks for the sheet that shows the selected route.
 */
object ShowRouteContainer : ErrorState()
