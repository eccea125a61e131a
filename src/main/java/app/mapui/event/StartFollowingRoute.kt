package app.mapui.event

import app.mapui.result.MapRoute

/**
 * The route is nullable, so the event may carry no route.
 */
data class StartFollowingRoute(val route: MapRoute?) : MapUiEvent()
