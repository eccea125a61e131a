/*
 * Map UI event to start following a route, which may be null.
 */
package app.mapui.event

import com.gardatec.maps.data.model.MapRoute

data class StartFollowingRoute(val route: MapRoute?) : MapUiEvent()
