package app.mapui.event

import com.gardatec.maps.data.model.MapRoute

/**
 * Carries the route picked among the alternatives.
 */
data class SelectRouteEvent(val route: MapRoute) : ErrorState()
