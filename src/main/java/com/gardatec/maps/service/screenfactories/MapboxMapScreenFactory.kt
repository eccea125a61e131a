/*
 * Satisfies Mapbox's screen factory contract by storing every collaborator the map screen needs
 * and handing them on each time a screen is requested. The constructor takes the search and
 * navigation repositories, a text search use case, and holders for location, map data, traffic
 * mode, navigation state and progress, route preferences, parking, night mode and simulated
 * driving. It also takes trip-progress formatting, subscription, icon and resource helpers.
 * Nothing runs at construction; the factory only keeps references. Every screen it creates gets
 * the same holder and repository objects passed in as references, along with the isCluster flag
 * unchanged.
 */
package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources

import androidx.car.app.CarContext

import com.gardatec.maps.data.repository.MapBoxNavigationRepository
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.mapbox.androidauto.MapboxCarContext
import com.mapbox.androidauto.screenmanager.MapboxScreenFactory
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter

import dortavio.core.common.repository.IUserIconHelper
import dortavio.core.common.utils.MapsSubscriptionManager

/**
 * Factory for creating [MapboxMapScreen] for the Android for Cars app.
 */
class MapboxMapScreenFactory(
    private val mapboxCarContext: MapboxCarContext,
    private val mapBoxSearchRepository: MapBoxSearchRepository,
    private val mapBoxNavigationRepository: MapBoxNavigationRepository,
    private val navigationLocationProvider: NavigationLocationProvider,
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase,
    private val preferenceHelper: IPreferenceHelper,
    private val mapPrefs: SharedPreferences,
    private val locationHolder: LocationHolder,
    private val mapDataHolder: MapDataHolder,
    private val trafficModeHolder: TrafficModeStore,
    private val navigationStateHolder: NavigationStateHolder,
    private val navigationProgressStateHolder: NavigationProgressStateHolder,
    private val tripProgressFormatter: TripProgressUpdateFormatter,
    private val tripProgressApi: MapboxTripProgressApi,
    private val routeSettingsHolder: RoutePreferencesHolder,
    private val parkingLocationHolder: ParkingLocationHolder,
    private val nightModeTrigger: NightModeHolder,
    private val simulateDrivingTrigger: SimulateDrivingHolder,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val externalSearchDestinationHolder: ExternalSearchDestinationHolder,
    private val userIconHelper: IUserIconHelper,
    private val resources: Resources,
    private val isCluster: Boolean,
) : MapboxScreenFactory {

    /**
     * The carContext argument is not used; the screen receives the MapboxCarContext given to the
     * constructor instead. Several names change on the way through: mapPrefs becomes
     * sharedPreferences, locationHolder becomes hostScreenLocationHolder, mapDataHolder becomes
     * hostScreenMapDataHolder, and tripProgressFormatter becomes tripProgressUpdateFormatter.
     * Because every argument is named, renaming a MapboxMapScreen parameter means updating the
     * matching name here. Each call returns a new screen, so screens do not share state except
     * through the injected objects.
     */
    override fun create(carContext: CarContext) = MapboxMapScreen(
        navigationLocationProvider = navigationLocationProvider,
        preferenceHelper = preferenceHelper,
        sharedPreferences = mapPrefs,
        hostScreenLocationHolder = locationHolder,
        hostScreenMapDataHolder = mapDataHolder,
        trafficModeHolder = trafficModeHolder,
        navigationStateHolder = navigationStateHolder,
        navigationProgressStateHolder = navigationProgressStateHolder,
        mapboxCarContext = mapboxCarContext,
        mapBoxSearchRepository = mapBoxSearchRepository,
        mapBoxNavigationRepository = mapBoxNavigationRepository,
        getMapBoxSearchByTextUseCase = getMapBoxSearchByTextUseCase,
        tripProgressUpdateFormatter = tripProgressFormatter,
        tripProgressApi = tripProgressApi,
        routeSettingsHolder = routeSettingsHolder,
        parkingLocationHolder = parkingLocationHolder,
        nightModeTrigger = nightModeTrigger,
        simulateDrivingTrigger = simulateDrivingTrigger,
        mapsSubscriptionManager = mapsSubscriptionManager,
        externalSearchDestinationHolder = externalSearchDestinationHolder,
        userIconHelper = userIconHelper,
        resources = resources,
        isCluster = isCluster,
    )
}
