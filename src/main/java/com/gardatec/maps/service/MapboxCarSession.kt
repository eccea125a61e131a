/*
 * Runs an Android for Cars session whose screens come from a ScreenFactoryRegistry holding two
 * factories, a Mapbox navigation screen built with isCluster = true and a loading screen. The
 * constructor resolves its collaborators from a Hilt entry point, builds localized Resources,
 * stores a new registry in the global DsScreenManagerHolder and registers both factories under
 * string keys. onCreateScreen then asks that registry for the current top screen's key, falling
 * back to the loading key. Configuration changes reach the Mapbox map loader; on a day/night flip
 * the session also reloads the loading screen when the map screen is on top and writes a timestamp
 * to the night-mode holder.
 */
package com.gardatec.maps.service

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.service.screenfactories.ClusterLoadingScreenFactory
import com.gardatec.maps.service.screenfactories.NavigationScreenFactory
import com.mapbox.maps.extension.androidauto.MapboxCarMap
import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.androidauto.map.MapboxCarMapLoader
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.gardatec.maps.data.di.MainCarSessionEntryPoint
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.common.utils.MapsSubscriptionManager
import app.state3.MobileAppEvents
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import app.usecase.CheckAllDataUseCase
import app.usecase.LaunchForegroundServiceUseCase
import dortavio.core.ui.utils.LocaleManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Many constructor parameters are never stored and only feed the NavigationScreenFactory. The
 * session also acts as its own NavigationManagerCallback once onCreateScreen registers it.
 */
class MapboxCarSession(
    applicationContext: Context, navigationLocationProvider: NavigationLocationProvider, preferenceHelper: PreferencesHelper,
    locationHolder: LocationHolder, mapDataHolder: MapDataHolder, mapPrefs: SharedPreferences,
    trafficModeHolder: TrafficModeStore, userIconHelper: UserIconHelper, audioModeHolder: AudioModeManager,
    launchForegroundServiceUseCase: LaunchForegroundServiceUseCase, mobileAppEventsHolder: MobileAppEvents,
    appLocationManager: NavigationController, checkAllDataUseCase: CheckAllDataUseCase,
) : Session(), NavigationManagerCallback {
    /**
     * Holds the last dark-mode value seen, so onCarConfigurationChanged reacts only to a real
     * flip. onCreateScreen seeds it from carContext.
     */
    private var currentNightMode = false
    /**
     * Stays null until onCreateScreen, which fetches the car service and registers the callback.
     */
    private var navigationManager: NavigationManager? = null
    /**
     * Resolved once from the application component in init; most fields below are read from it.
     */
    private val mainCarSessionEntryPoint: MainCarSessionEntryPoint
    private val carMapLoader: MapboxCarMapLoader
    private val mapboxCarMap: MapboxCarMap
    private val mapboxCarContext: MapboxCarContext
    private val subscriptionManager: MapsSubscriptionManager
    private val mapDataHolder: MapDataHolder
    private val mapBoxSearchRepository: MapBoxSearchRepository
    private val mapBoxNavigationRepository: NavigationRepository
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase
    private val tripProgressFormatter: TripProgressUpdateFormatter
    private val routeSettingsHolder: RoutePreferencesHolder
    private val navigationStateHolder: NavigationStateHolder
    private val navigationProgressStateHolder: NavigationProgressStateHolder
    val mobileAppEventsHolder: MobileAppEvents
    private val tripProgressApi: MapboxTripProgressApi
    private val parkingLocationHolder: ParkingLocationHolder
    private val nightModeHolder: NightModeHolder
    private val appLocationManager: NavigationController
    val checkAllDataUseCase: CheckAllDataUseCase
    val simulateDrivingTrigger: SimulateDrivingHolder
    private val routesHolder: ExternalSearchDestinationHolder
    private val resources: Resources

    init {
        this.mapDataHolder = mapDataHolder
        this.mobileAppEventsHolder = mobileAppEventsHolder
        this.appLocationManager = appLocationManager
        this.checkAllDataUseCase = checkAllDataUseCase
        // Added first in init, so the observer sees every later lifecycle event of this session.
        lifecycle.addObserver(ResetStateOnDestroyObserver(this))

        mainCarSessionEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            MainCarSessionEntryPoint::class.java
        )

        carMapLoader = mainCarSessionEntryPoint.mapboxCarMapLoader
        mapboxCarMap = mainCarSessionEntryPoint.mapboxCarMap
        // This one instance, bound to this session's lifecycle, goes to both screen factories, so
        // they share a single map context.
        mapboxCarContext = MapboxCarContext(lifecycle, mapboxCarMap)

        subscriptionManager = mainCarSessionEntryPoint.mapsSubscriptionManager
        mapBoxSearchRepository = mainCarSessionEntryPoint.mapBoxSearchRepository
        mapBoxNavigationRepository = mainCarSessionEntryPoint.mapBoxNavigationRepository
        getMapBoxSearchByTextUseCase = mainCarSessionEntryPoint.getMapBoxSearchByTextUseCase
        tripProgressFormatter = mainCarSessionEntryPoint.tripProgressFormatter
        routeSettingsHolder = mainCarSessionEntryPoint.routeSettingsHolder


        navigationStateHolder = mainCarSessionEntryPoint.navigationStateHolder
        navigationProgressStateHolder = mainCarSessionEntryPoint.navigationProgressStateHolder
        tripProgressApi = mainCarSessionEntryPoint.tripProgressApi

        parkingLocationHolder = mainCarSessionEntryPoint.parkingLocationHolder
        nightModeHolder = mainCarSessionEntryPoint.nightModeTrigger
        simulateDrivingTrigger = mainCarSessionEntryPoint.simulateDrivingTrigger
        routesHolder = mainCarSessionEntryPoint.externalSearchDestinationHolder


        // These Resources go to both factories and to reloadLoadingScreen, so screen text uses the
        // locale from LocaleManager.
        val localizedContext = LocaleManager().createLocalizedContext(applicationContext)
        resources = localizedContext.resources

        DsScreenManagerHolder.run {
            // Each new session replaces the registry in the global holder. The methods below read
            // it back through the holder rather than through a field.
            clusterDsScreenManager = ScreenFactoryRegistry(carContext)

            // onCarConfigurationChanged compares the top key against this same literal, so a
            // rename must change both places.
            clusterDsScreenManager.registerScreenFactory(
                "CLUSTER_MAPBOX_SCREEN", NavigationScreenFactory(
                    mapPrefs = mapPrefs, resources = resources,
                    mapBoxNavigationRepository = mapBoxNavigationRepository,
                    getMapBoxSearchByTextUseCase = getMapBoxSearchByTextUseCase,
                    appLocationManager = appLocationManager,
                    audioModeHolder = audioModeHolder,
                    externalSearchDestinationHolder = routesHolder,
                    locationHolder = locationHolder,
                    mapDataHolder = mapDataHolder,
                    navigationProgressStateHolder = navigationProgressStateHolder,
                    navigationStateHolder = navigationStateHolder,
                    nightModeTrigger = nightModeHolder,
                    parkingLocationHolder = parkingLocationHolder,
                    routeSettingsHolder = routeSettingsHolder,
                    simulateDrivingTrigger = simulateDrivingTrigger,
                    trafficModeHolder = trafficModeHolder,
                    tripProgressApi = tripProgressApi,
                    tripProgressFormatter = tripProgressFormatter,
                    mapboxCarContext = mapboxCarContext,
                    navigationLocationProvider = navigationLocationProvider,
                    preferenceHelper = preferenceHelper,
                    mapBoxSearchRepository = mapBoxSearchRepository,
                    userIconHelper = userIconHelper,
                    mapsSubscriptionManager = subscriptionManager,
                    launchForegroundServiceUseCase = launchForegroundServiceUseCase,
                    isCluster = true
                )
            )

            // onCreateScreen falls back to this key when no registered factory matches the current
            // top screen.
            clusterDsScreenManager.registerScreenFactory(
                "CLUSTER_LOADING", ClusterLoadingScreenFactory(
                    mapboxCarContext,
                    resources,
                    checkAllDataUseCase
                )
            )

        }

        // The block runs in the session's lifecycleScope, so it is cancelled when the session
        // lifecycle is destroyed.
        lifecycleScope.launch {
            RepeatingServiceEventBlock(this@MapboxCarSession).run()
        }
    }

    /**
     * The host calls this only after onCreateScreen has registered this session as the
     * NavigationManagerCallback.
     */
    override fun onAutoDriveEnabled() {
        super.onAutoDriveEnabled()
        // Nothing in this file sets the flag back to false.
        simulateDrivingTrigger.simulateDriving.update { true }
    }

    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        // The map loader hears about every configuration change, whether or not dark mode changed.
        carMapLoader.onCarConfigurationChanged(carContext)
        val isNightOn = carContext.isDarkMode
        // Example: currentNightMode is false and the host turns dark, so isNightOn is true and
        // this branch runs once. A later change while still dark is skipped.
        if (isNightOn != currentNightMode) {
            currentNightMode = isNightOn
            // This is null when the top screen is not a BaseMapScreen, or when no registered
            // factory's class matches its screen class.
            val topScreen = DsScreenManagerHolder.clusterDsScreenManager.findTopScreenKey()
            if (topScreen != null) {
                if (topScreen == "CLUSTER_MAPBOX_SCREEN") {
                    // The Car App Library's ScreenManager must be used on the main thread, so the
                    // reload is sent to Dispatchers.Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        DsScreenManagerHolder.reloadLoadingScreen(
                            DsScreenManagerHolder.clusterDsScreenManager,
                            resources
                        )
                    }
                }
            }

            // nightMode is a MutableStateFlow, which drops a value equal to the current one.
            // Writing the current time makes each flip a distinct emission.
            nightModeHolder.nightMode.update {
                System.currentTimeMillis()
            }
        }
    }

    override fun onCreateScreen(intent: Intent): Screen {
        // This sets the baseline that the first configuration change is compared against.
        currentNightMode = carContext.isDarkMode

        // The guard ensures the car service is fetched and the callback registered only once per
        // session.
        if (navigationManager == null) {
            navigationManager = carContext.getCarService(NavigationManager::class.java).also {
                it.setNavigationManagerCallback(this)
            }
        }

        // Example: with the map screen on top the key is "CLUSTER_MAPBOX_SCREEN", and
        // getScreenForKey returns that existing screen. When nothing matches, "CLUSTER_LOADING"
        // makes the registry create a new loading screen.
        val startingScreen = DsScreenManagerHolder.clusterDsScreenManager.findTopScreenKey() ?: "CLUSTER_LOADING"
        return DsScreenManagerHolder.clusterDsScreenManager.getScreenForKey(startingScreen)
    }
}
