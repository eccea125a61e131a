package app.route.viewmodel

import com.gardatec.maps.data.model.MapRoute
import com.mapbox.navigation.base.route.NavigationRoute

/**
 * What the navigation session reports about its routes.
 */
sealed class NavigationState {
    /**
     * The active routes were refreshed (new traffic and durations); the first is the primary one.
     */
    data class StepRefresh(val navigationRoutes: List<NavigationRoute>) : NavigationState()
}

/**
 * The app's route model for a Mapbox route.
 */
val NavigationRoute.mapRoute: MapRoute get() = MapRoute.MapBox(this)
