/*
 * Supplies the Android Auto screen manager with navigation map screens. The factory is built once
 * with every dependency the map screen needs. These include preference stores, repositories,
 * search use cases, shared state holders, Mapbox trip progress and location helpers, and a cluster
 * flag. Each call to create hands all of them to a new NavigationMapScreen. The factory keeps no
 * state of its own, so every screen it creates shares the same holder and repository instances.
 */
package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources

import androidx.car.app.CarContext
import androidx.car.app.Screen

import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.TrafficModeStore

import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.repository.IPreferenceHelper
import dortavio.core.common.utils.MapsSubscriptionManager
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import app.usecase.LaunchForegroundServiceUseCase

/**
 * isCluster is fixed for each factory instance, so every screen from one factory gets the same
 * value. Screens for a cluster display and for the main display therefore need separate factories.
 */
class NavigationScreenFactory(

    private val mapPrefs: SharedPreferences,
    private val resources: Resources,
    private val mapBoxNavigationRepository: NavigationRepository,
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase,
    private val appLocationManager: NavigationController,
    private val audioModeHolder: AudioModeManager,
    private val externalSearchDestinationHolder: ExternalSearchDestinationHolder,
    private val locationHolder: LocationHolder,
    private val mapDataHolder: MapDataHolder,
    private val navigationProgressStateHolder: NavigationProgressStateHolder,
    private val navigationStateHolder: NavigationStateHolder,
    private val nightModeTrigger: NightModeHolder,
    private val parkingLocationHolder: ParkingLocationHolder,
    private val routeSettingsHolder: RoutePreferencesHolder,
    private val simulateDrivingTrigger: SimulateDrivingHolder,
    private val trafficModeHolder: TrafficModeStore,

    private val tripProgressApi: MapboxTripProgressApi,
    private val tripProgressFormatter: TripProgressUpdateFormatter,
    private val mapboxCarContext: MapboxCarContext,
    private val navigationLocationProvider: NavigationLocationProvider,

    private val preferenceHelper: IPreferenceHelper,
    private val mapBoxSearchRepository: MapBoxSearchRepository,
    private val userIconHelper: UserIconHelper,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val launchForegroundServiceUseCase: LaunchForegroundServiceUseCase,
    private val isCluster: Boolean
) : MapboxScreenFactory {
    // The CarContext passed in by the screen manager is not forwarded; the screen works from the
    // MapboxCarContext captured at construction. Each call returns a fresh screen and never a
    // cached one.
    override fun create(carContext: CarContext): Screen {
        // The arguments are positional, so their order here must match the NavigationMapScreen
        // constructor exactly. The app holders come first, the Mapbox helpers sit between them and
        // the app services, and isCluster comes last.
        return NavigationMapScreen(
            mapPrefs,
            resources,
            mapBoxNavigationRepository,
            getMapBoxSearchByTextUseCase,
            appLocationManager,
            audioModeHolder,
            externalSearchDestinationHolder,
            locationHolder,
            mapDataHolder,
            navigationProgressStateHolder,
            navigationStateHolder,
            nightModeTrigger,
            parkingLocationHolder,
            routeSettingsHolder,
            simulateDrivingTrigger,
            trafficModeHolder,

            tripProgressApi,
            tripProgressFormatter,
            mapboxCarContext,
            navigationLocationProvider,

            preferenceHelper,
            mapBoxSearchRepository,
            userIconHelper,
            mapsSubscriptionManager,
            launchForegroundServiceUseCase,
            isCluster
        )
    }
}
