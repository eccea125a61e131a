/*
 * Lists the objects a car session pulls from the dependency graph instead of building them itself.
 * Most of the types it exposes are provided as singletons by modules in this package, so reading a
 * property gives the same instance as other injected code. The car map, trip-progress pieces and
 * state holders come from those modules, and reading from or writing to a holder here affects
 * every other user of it.
 */
package com.gardatec.maps.data.di

import com.gardatec.maps.data.repository.MapBoxNavigationRepository
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.ExternalSearchQueryHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.mapbox.androidauto.map.MapboxCarMapLoader
import com.mapbox.maps.extension.androidauto.MapboxCarMap
import com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter

import dortavio.core.common.utils.MapsSubscriptionManager

interface MainCarSessionEntryPoint {

    /**
     * Both come from AndroidAutoModule, so the returned car map already has this loader registered
     * as its observer.
     */
    val mapboxCarMapLoader: MapboxCarMapLoader
    val mapboxCarMap: MapboxCarMap

    /**
     * Exposes the concrete navigation repository, not the NavigationRepository binding qualified
     * as "mapbox_nav_repo".
     */
    val mapBoxNavigationRepository: MapBoxNavigationRepository
    val mapBoxSearchRepository: MapBoxSearchRepository

    /**
     * The API is built from the same formatter singleton exposed on the next line.
     */
    val tripProgressApi: MapboxTripProgressApi
    val tripProgressFormatter: TripProgressUpdateFormatter

    /**
     * NavigationProgressStateHolder is the instance also passed into TBTNavigationUseCase, so
     * progress written there is visible here.
     */
    val navigationStateHolder: NavigationStateHolder
    val navigationProgressStateHolder: NavigationProgressStateHolder

    val mapsSubscriptionManager: MapsSubscriptionManager

    val externalSearchDestinationHolder: ExternalSearchDestinationHolder
    val externalSearchQueryHolder: ExternalSearchQueryHolder
    val nightModeTrigger: NightModeHolder
    val simulateDrivingTrigger: SimulateDrivingHolder
    val parkingLocationHolder : ParkingLocationHolder
    val routeSettingsHolder: RoutePreferencesHolder

    /**
     * LocationHolder reads from the "google_location_repo" repository, not the Mapbox location
     * binding.
     */
    val locationHolder: LocationHolder
    /**
     * This use case has no scope, so each read may yield a new instance around the shared search
     * repository.
     */
    val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase
}
