/*
 * Actions a map form can emit, mostly stateless objects; only the parking location and
 * route-following events carry data.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.maps.data.model.MapRoute

sealed class MapFormEvent {
    object TakeSnapshot : MapFormEvent()
    object MarkFavoriteVideo : MapFormEvent()
    object RefreshMapsStyle : MapFormEvent()
    object RemoveParkingLocation : MapFormEvent()
    object ToggleTraffic : MapFormEvent()
    data class SetParkingLocation(val lat: Double, val lon: Double) : MapFormEvent()
    object FineLocationGranted : MapFormEvent()
    /**
     * The route is nullable, so this event may be sent without any route.
     */
    data class StartFollowingRoute(val route: MapRoute?) : MapFormEvent()
    object CloseNewAwardNotification : MapFormEvent()
}
