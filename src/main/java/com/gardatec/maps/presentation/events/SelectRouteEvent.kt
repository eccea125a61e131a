package com.gardatec.maps.presentation.events

import com.gardatec.maps.data.model.MapRoute

/**
 * Picks one of the alternative routes.
 */
data class SelectRouteEvent(val route: MapRoute?) : MapEvent()
