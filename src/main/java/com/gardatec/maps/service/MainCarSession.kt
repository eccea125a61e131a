/*
 * Runs the car-side session of the map app: it builds the screens, picks the first one, and turns
 * the shared nearest-alert state into car alerts. On construction it pulls its dependencies from a
 * Hilt entry point. It registers one screen factory per key in a DSScreenManager kept in
 * ScreenManagerProvider, then starts collectors for map type and navigation state. A lifecycle
 * observer registers the broadcast receiver and collects nearestAlertViewState between onCreate
 * and onDestroy; each non-null state is built into an Alert and shown through AppManager. Alert
 * buttons and same-app broadcasts both end as AutoEvent emissions on mapDataHolder.autoEvent, and
 * navigate intents open the search screen, whose Point result becomes routesHolder.destination.
 */
package com.gardatec.maps.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.model.Action
import androidx.car.app.model.Alert
import androidx.car.app.model.AlertCallback
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarText
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.utils.RadarAlertDirection
import com.gardatec.maps.data.di.MainCarSessionEntryPoint
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.MuteModeHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.ScreenManagerProvider
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import com.gardatec.maps.service.screenfactories.AddScoutAlertScreenFactory
import com.gardatec.maps.service.screenfactories.LoadingScreenFactory
import com.gardatec.maps.service.screenfactories.MapboxMapScreenFactory
import com.gardatec.maps.service.screenfactories.RouteSettingsScreenFactory
import com.gardatec.maps.service.screenfactories.SearchScreenFactory
import com.gardatec.maps.service.screenfactories.SettingsScreenFactory
import com.gardatec.maps.service.screenfactories.events.AutoEvent
import com.gardatec.maps.service.util.getScreenManager
import com.gardatec.maps.service.util.getSignalStrengthText
import com.gardatec.maps.service.util.toSpannableString
import com.mapbox.androidauto.MapboxCarContext
import com.mapbox.common.location.compat.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.model.MapType
import dortavio.core.common.repository.IUserIconHelper
import dortavio.core.ui.utils.LocaleManagerImpl
import dortavio.feature.maps.R
import com.gardatec.alerts.data.model.Alert as DataAlert

/**
 * Session that also acts as the NavigationManagerCallback, so host requests such as stop
 * navigation or auto drive arrive here.
 */
class MainCarSession(
    applicationContext: Context,
    navigationLocationProvider: NavigationLocationProvider,
    preferenceHelper: IPreferenceHelper,
    locationHolder: LocationHolder,
    private val mapDataHolder: MapDataHolder,
    mapPrefs: SharedPreferences,
    trafficModeHolder: TrafficModeStore,
    muteModeHolder: MuteModeHolder,
    userIconHelper: IUserIconHelper,
) : Session(), NavigationManagerCallback {
    /**
     * Dark mode seen at the last check; set in onCreateScreen and compared in
     * onCarConfigurationChanged to detect a real day/night switch.
     */
    private var currentNightMode = false
    /**
     * Filled on first use by checkNavigationManager and reused afterwards, so the callback is
     * registered once.
     */
    private var navigationManager: NavigationManager? = null

    /**
     * Single receiver instance; its isRegistered flag lets unregisterAlertReceiver skip a second
     * unregister.
     */
    private val alertReceiver = AutoEventReceiver()
    /**
     * Fetched on first use, which is the first nearestAlertStateListener call.
     */
    private val appManager by lazy { carContext.getCarService(AppManager::class.java) }

    /**
     * Resolved from the application context; every dependency in the fields below comes from it.
     */
    private val mainCarSessionEntryPoint = EntryPointAccessors.fromApplication(
        applicationContext, MainCarSessionEntryPoint::class.java
    )

    private val carMapLoader = mainCarSessionEntryPoint.mapboxCarMapLoader
    private val mapboxCarMap = mainCarSessionEntryPoint.mapboxCarMap
    /**
     * Bound to this session's lifecycle and the shared mapboxCarMap; passed as carContext to every
     * map-related factory.
     */
    private val mapboxCarContext = MapboxCarContext(lifecycle, mapboxCarMap)
    private val subscriptionManager = mainCarSessionEntryPoint.mapsSubscriptionManager
    private val mapBoxSearchRepository = mainCarSessionEntryPoint.mapBoxSearchRepository
    private val mapBoxNavigationRepository = mainCarSessionEntryPoint.mapBoxNavigationRepository
    private val getMapBoxSearchByTextUseCase = mainCarSessionEntryPoint.getMapBoxSearchByTextUseCase
    private val tripProgressFormatter = mainCarSessionEntryPoint.tripProgressFormatter
    private val routeSettingsHolder = mainCarSessionEntryPoint.routeSettingsHolder
    private val navigationStateHolder = mainCarSessionEntryPoint.navigationStateHolder
    private val navigationProgressStateHolder = mainCarSessionEntryPoint.navigationProgressStateHolder
    private val tripProgressApi = mainCarSessionEntryPoint.tripProgressApi
    private val externalSearchQueryHolder = mainCarSessionEntryPoint.externalSearchQueryHolder
    private val parkingLocationHolder = mainCarSessionEntryPoint.parkingLocationHolder
    private val nightModeHolder = mainCarSessionEntryPoint.nightModeTrigger
    private val simulateDrivingTrigger = mainCarSessionEntryPoint.simulateDrivingTrigger
    private val routesHolder = mainCarSessionEntryPoint.externalSearchDestinationHolder
    /**
     * Resources from a context with the app locale applied; every title, button and subtitle in
     * this class and in the factories is read from it.
     */
    val resources: Resources = LocaleManagerImpl().setAppLocaleForContext(applicationContext).resources

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Held so onDestroy can stop the alert collector explicitly.
            private var alertsJob: Job? = null
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Registered before the collector starts.
                registerAlertReceiver()
                // Every emission of the nearest-alert state is turned into a car alert or a
                // dismissal until onDestroy cancels this job.
                alertsJob = lifecycleScope.launch {
                    mapDataHolder.nearestAlertViewState.collect { nearestAlertStateListener(it) }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Resets the flag set by onAutoDriveEnabled, so simulated driving does not stay on
                // after the session ends.
                simulateDrivingTrigger.simulateDriving.value = false
                unregisterAlertReceiver()
                alertsJob?.cancel()
            }
        })
        // Each new session replaces the shared screen manager, so the factories below are built
        // with this session's contexts and holders.
        ScreenManagerProvider.mainDsScreenManager = DSScreenManager(carContext)
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.LOADING_SCREEN, LoadingScreenFactory(resources)
        )
        // The permission key is served by the same loading factory as LOADING_SCREEN.
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.LOCATION_PERMISSION, LoadingScreenFactory(resources)
        )
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.SETTINGS_SCREEN, SettingsScreenFactory(
                carContext = mapboxCarContext,
                trafficModeHolder,
                muteModeHolder,
                mapPrefs,
                resources
            )
        )
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.ROUTE_SETTINGS_SCREEN, RouteSettingsScreenFactory(
                carContext = mapboxCarContext, routeSettingsHolder, resources
            )
        )
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.MAPBOX_SCREEN, MapboxMapScreenFactory(
                carContext = mapboxCarContext,
                mapBoxSearchRepository = mapBoxSearchRepository,
                mapBoxNavigationRepository = mapBoxNavigationRepository,
                navigationLocationProvider = navigationLocationProvider,
                getMapBoxSearchByTextUseCase = getMapBoxSearchByTextUseCase,
                preferenceHelper = preferenceHelper,
                sharedPreferences = mapPrefs,
                locationHolder = locationHolder,
                mapDataHolder = mapDataHolder,
                trafficModeHolder = trafficModeHolder,
                navigationStateHolder = navigationStateHolder,
                navigationProgressStateHolder = navigationProgressStateHolder,
                tripProgressFormatter = tripProgressFormatter,
                tripProgressApi = tripProgressApi,
                routeSettingsHolder = routeSettingsHolder,
                parkingLocationHolder = parkingLocationHolder,
                nightModeHolder = nightModeHolder,
                simulateDrivingTrigger = simulateDrivingTrigger,
                subscriptionManager = subscriptionManager,
                externalSearchDestinationHolder = routesHolder,
                userIconHelper = userIconHelper,
                resources = resources,
                false
            )
        )
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.ADD_SCOUT_ALERT_SCREEN, AddScoutAlertScreenFactory(
                carContext = mapboxCarContext, mapDataHolder = mapDataHolder, resources = resources
            )
        )
        ScreenManagerProvider.mainDsScreenManager.set(
            Screens.EXTERNAL_SEARCH_SCREEN, SearchScreenFactory(
                carContext = mapboxCarContext,
                getSearchByTextUseCase = getMapBoxSearchByTextUseCase,
                searchRepository = mapBoxSearchRepository,
                locationHolder = locationHolder,
                externalSearchQueryHolder = externalSearchQueryHolder,
                resources = resources
            )
        )
        // Called only after every factory is set, because both collectors call createScreen with
        // keys that must already be registered.
        subscribeToMapTypeState()
        subscribeToNavigationState()
    }

    /**
     * Runs while the lifecycle is at least CREATED; StopNavigation ends host navigation, and every
     * other state reports it as started.
     */
    private fun subscribeToNavigationState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                navigationStateHolder.navigationState.collect { state ->
                    if (state is NavigationStateHolder.NavigationState.StopNavigation) {
                        // Going through checkNavigationManager makes sure the manager is fetched
                        // and this session is its callback before it is told anything.
                        checkNavigationManager().navigationEnded()
                    } else {
                        checkNavigationManager().navigationStarted()
                    }
                }
            }
        }
    }

    /**
     * Maps each map type to a screen key and pushes a new screen only when that key differs from
     * the current one. For example, with LOADING_SCREEN current, MAPBOX_BASIC pushes
     * MAPBOX_SCREEN; a later MAPBOX_PREMIUM maps to the same key and pushes nothing.
     */
    private fun subscribeToMapTypeState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                subscriptionManager.mapType.collect { mapType ->
                    val screenKey = getKeyForMapType(mapType)
                    if (ScreenManagerProvider.mainDsScreenManager.currentScreenKey != screenKey) {
                        getScreenManager(carContext).push(
                            ScreenManagerProvider.mainDsScreenManager.createScreen(screenKey)
                        )
                    }
                }
            }
        }
    }

    /**
     * Records the starting dark mode and wires the navigation manager before the first screen is
     * built. A navigate intent is handled in a coroutine, so the search screen is pushed over the
     * screen returned here.
     */
    override fun onCreateScreen(intent: Intent): Screen {
        currentNightMode = carContext.isDarkMode
        checkNavigationManager()
        val screen: Screen = ScreenManagerProvider.mainDsScreenManager.createScreen(getFirstScreenKey())
        lifecycleScope.launch {
            if (intent.action == CarContext.ACTION_NAVIGATE) {
                // Keeps the text after "q=" in the data's scheme-specific part; "geo:0,0?q=cafe"
                // gives "cafe". Without "q=", substringAfter returns the whole part, and with no
                // data the query is null.
                externalSearchQueryHolder.query.value = intent.data?.schemeSpecificPart?.substringAfter("q=")
                // Same handling as in onNewIntent.
                startExternalSearch()
            }
        }
        return screen
    }

    /**
     * The search screen's result is delivered to onExternalSearchResult when it pops.
     */
    internal fun startExternalSearch() {
        getScreenManager(carContext).pushForResult(
            ScreenManagerProvider.mainDsScreenManager.createScreen(Screens.EXTERNAL_SEARCH_SCREEN),
            ::onExternalSearchResult
        )
    }

    /**
     * Without location permission the session always starts on LOCATION_PERMISSION. With it, the
     * current key is reused, and LOADING_SCREEN is used when none is set yet.
     */
    private fun getFirstScreenKey(): String {
        var startingScreenKey = Screens.LOCATION_PERMISSION
        val hasGpsPermission = PermissionsManager.areLocationPermissionsGranted(carContext)

        if (hasGpsPermission) {
            startingScreenKey = ScreenManagerProvider.mainDsScreenManager.currentScreenKey ?: Screens.LOADING_SCREEN
        }
        return startingScreenKey
    }

    /**
     * Returns the cached manager. Only on the first call does it fetch the car service, store it
     * and register this session as its callback.
     */
    internal fun checkNavigationManager(): NavigationManager {
        return navigationManager ?: carContext.getCarService(NavigationManager::class.java).apply {
            navigationManager = this
            setNavigationManagerCallback(this@MainCarSession)
        }
    }

    /**
     * The when is an expression with no else, so a new MapType value needs a branch here before it
     * compiles.
     */
    internal fun getKeyForMapType(mapType: MapType?) = when (mapType) {
        null -> Screens.LOADING_SCREEN
        MapType.MAPBOX_PREMIUM, MapType.MAPBOX_BASIC -> Screens.MAPBOX_SCREEN
    }

    /**
     * The map loader is told about every configuration change; the rest runs only when dark mode
     * actually flips.
     */
    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        carMapLoader.onCarConfigurationChanged(carContext)
        val newNightMode = carContext.isDarkMode
        if (newNightMode != currentNightMode) {
            currentNightMode = newNightMode
            // On the map screen, a loading screen is pushed and popped after 500 ms, covering the
            // map briefly while it switches style.
            if (ScreenManagerProvider.mainDsScreenManager.currentScreenKey == Screens.MAPBOX_SCREEN) {
                lifecycleScope.launch(Dispatchers.Main) {
                    getScreenManager(carContext).push(ScreenManagerProvider.mainDsScreenManager.createScreen(Screens.LOADING_SCREEN))
                    delay(500)
                    getScreenManager(carContext).pop()
                }
            }
            // Writes the current time rather than a flag, so two switches in a row never write the
            // same value.
            nightModeHolder.nightMode.value = System.currentTimeMillis()
        }
    }

    /**
     * Same navigate handling as onCreateScreen, for intents that arrive while the session is
     * already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            if (intent.action == CarContext.ACTION_NAVIGATE) {
                externalSearchQueryHolder.query.value = intent.data?.schemeSpecificPart?.substringAfter("q=")
                startExternalSearch()
            }
        }
    }

    /**
     * Any non-Point result, such as null, leaves the stored destination unchanged. If the map
     * screen is current, a fresh map screen is pushed so it picks up the destination.
     */
    private fun onExternalSearchResult(result: Any?) {
        if (result is Point) {
            routesHolder.destination.value = result
        }
        if (ScreenManagerProvider.mainDsScreenManager.currentScreenKey == Screens.MAPBOX_SCREEN) {
            getScreenManager(carContext).push(
                ScreenManagerProvider.mainDsScreenManager.createScreen(Screens.MAPBOX_SCREEN)
            )
        }
    }

    /**
     * The host asked for auto drive; the flag stays set until onDestroy clears it.
     */
    override fun onAutoDriveEnabled() {
        super.onAutoDriveEnabled()
        simulateDrivingTrigger.simulateDriving.value = true
    }

    /**
     * The host's stop is sent into the shared navigation state, and subscribeToNavigationState
     * then calls navigationEnded for it.
     */
    override fun onStopNavigation() {
        super.onStopNavigation()
        lifecycleScope.launch {
            navigationStateHolder.navigationState.emit(NavigationStateHolder.NavigationState.StopNavigation)
        }
    }

    /**
     * Listens only for the action named after the AutoEvent class. RECEIVER_NOT_EXPORTED keeps
     * other apps from delivering broadcasts to it.
     */
    private fun registerAlertReceiver() {
        val filter = IntentFilter()
        filter.addAction(AutoEvent::class.java.name)
        ContextCompat.registerReceiver(
            carContext, alertReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        alertReceiver.isRegistered = true
    }

    /**
     * The flag is cleared even when unregisterReceiver throws, so a later call does nothing.
     */
    private fun unregisterAlertReceiver() {
        if (alertReceiver.isRegistered) {
            try {
                carContext.unregisterReceiver(alertReceiver)
            } catch (e: IllegalArgumentException) {
                // The receiver is not registered with this context.
            }
            alertReceiver.isRegistered = false
        }
    }

    /**
     * A null alert dismisses the car alert with AA_ALERT_ID and cancels notification 111.
     * Otherwise the alert is built in a fixed order: title, actions, subtitle, then icon. It is
     * shown under the same AA_ALERT_ID, so the dismiss branch always targets the shown alert.
     */
    internal fun nearestAlertStateListener(nearestAlertViewState: NearestAlertViewState) {
        val alert = nearestAlertViewState.alert
        if (alert == null) {
            appManager.dismissAlert(AA_ALERT_ID)
            NotificationManagerCompat.from(carContext).cancel(111)
        } else {
            // Selects the "now" title style and the "now" subtitle instead of a distance.
            val now = nearestAlertViewState.now

            val builder = Alert.Builder(
                AA_ALERT_ID, getTitle(alert, now), MAX_AA_ALERT_DURATION
            ).let { setActions(it, alert) }.let { subtitle(it, alert, nearestAlertViewState.distance, now) }
                .let { icon(it, alert) }

            // NotificationAlertCallback marks the nearest alert as dismissed when the car alert is cancelled.
            val autoAlert = builder.setCallback(NotificationAlertCallback(alert)).build()

            appManager.showAlert(autoAlert)
        }
    }

    /**
     * Radar alerts show a direction arrow from signalDirection converted to a byte; a value with
     * no matching direction falls back to NO_ARROW_SUPPORTED. Every other alert uses its type's
     * resource.
     */
    private fun icon(alertBuilder: Alert.Builder, alert: DataAlert): Alert.Builder {
        val imageRes = if (alert is RadarAlertModel) {
            // Get the arrow for the radar alert.
            (RadarAlertDirection.toEnum(alert.signalDirection.toByte())
                ?: RadarAlertDirection.NO_ARROW_SUPPORTED).imageRes
        } else {
            alert.type.alertResId
        }

        val iconBuilder = CarIcon.Builder(
            IconCompat.createWithResource(
                carContext, imageRes
            )
        )

        // Voting alerts are tinted with their level colour, and the same colour is used for both
        // the normal and dark variants.
        if (alert is AlertWithVoting) {
            val level = ContextCompat.getColor(carContext, alert.levelColor)
            iconBuilder.setTint(CarColor.createCustom(level, level))
        }

        alertBuilder.setIcon(iconBuilder.build())
        return alertBuilder
    }

    /**
     * Radar alerts show signal strength and, when a frequency exists, two spaces, the frequency, a
     * space and the GHz unit. Other alerts show the "now" text or the distance text from MapUtils,
     * which receives null when no distance is given.
     */
    private fun subtitle(
        alertBuilder: Alert.Builder, alert: DataAlert, distance: Float? = null, now: Boolean
    ): Alert.Builder {
        val subtitle = if (alert is RadarAlertModel) {
            buildString {
                // Put Signal Strength
                append(getSignalStrengthText(alert.getSignalStrengthDotsValue()))
                //Put band and frequency
                if (alert.frequencyToDisplay != null) {
                    append("  ")
                    append(alert.frequencyToDisplay)
                    append(" ")
                    append(resources.getString(R.string.ghz))
                }
            }.toSpannableString(dotText = 5)
        } else {
            if (now) {
                resources.getString(R.string.alert_now)
            } else {
                MapUtils.getDistanceForAlert(resources, distance)
            }
        }
        alertBuilder.setSubtitle(CarText.create(subtitle))
        return alertBuilder
    }

    /**
     * Chooses buttons by alert class, checked in order: Defender alerts get a close button, and
     * voting alerts get verify and not-there. Radar alerts with a live alert shown on the map get
     * the radar voting pair and return early. Other radar alerts get unlock when locked out, or
     * police-spotted plus lock-out otherwise. Alerts of any other class get no buttons.
     */
    private fun setActions(alertBuilder: Alert.Builder, alert: DataAlert): Alert.Builder {
        if (alert is DefenderAlert) {
            alertBuilder.addAction(
                createAction(
                    R.string.aa_warning_button_close, AutoEvent.AlertClose
                )
            )
        } else if (alert is AlertWithVoting) {
            alertBuilder.addAction(
                createAction(
                    R.string.alert_verify_report, AutoEvent.AlertVerifyReport, CarColor.BLUE
                )
            )
            alertBuilder.addAction(
                createAction(
                    R.string.alert_not_there, AutoEvent.AlertNotThere
                )
            )
        } else if (alert is RadarAlertModel) {
            // A live alert shown on the map gets voting options instead of lockout options.
            alert.liveAlert?.takeIf { it.shouldShowOnMap }?.run {
                alertBuilder.addAction(
                    createAction(
                        R.string.alert_verify_report,
                        AutoEvent.AlertVerifyReportRadar,
                        CarColor.BLUE
                    )
                )
                alertBuilder.addAction(createAction(R.string.alert_not_there, AutoEvent.AlertNotThereRadar))

                // Returning here skips the lockout buttons below.
                return alertBuilder
            }

            if (alert.lockedOut) {
                alertBuilder.addAction(
                    createAction(
                        R.string.button_radar_unlock, AutoEvent.AlertRadarUnlock, CarColor.BLUE
                    )
                )
            } else {
                alertBuilder.addAction(
                    createAction(
                        R.string.button_radar_police_spotted,
                        AutoEvent.AlertPoliceSpotted,
                        CarColor.BLUE
                    )
                )
                alertBuilder.addAction(
                    createAction(
                        R.string.button_radar_lock_out, AutoEvent.AlertLockOut
                    )
                )
            }
        }

        return alertBuilder
    }

    /**
     * Each button emits its AutoEvent on mapDataHolder.autoEvent from lifecycleScope, the same
     * stream the broadcast receiver feeds. The background colour is set only when one is given.
     */
    private fun createAction(
        @StringRes titleResId: Int,
        clickEvent: AutoEvent,
        bgColor: CarColor? = null,
    ): Action {
        return Action.Builder()
            // Newlines are replaced with spaces.
            .setTitle(resources.getString(titleResId).replace("\n", " "))
            .let {
                if (bgColor != null) {
                    it.setBackgroundColor(bgColor)
                } else it
            }
            .setOnClickListener {
                lifecycleScope.launch {
                    mapDataHolder.autoEvent.emit(clickEvent)
                }
            }
            .build()
    }

    /**
     * With now true the title is passed as a spannable string; otherwise it is plain text.
     */
    private fun getTitle(alert: DataAlert, now: Boolean): CarText {
        val title = resources.getString(alert.type.nameResId)
            // Newlines are replaced with spaces.
            .replace("\n", " ")
        return CarText.Builder(
            if (now) {
                title.toSpannableString()
            } else {
                title
            }
        ).build()
    }

    /**
     * Each shown alert gets its own callback instance.
     */
    inner class NotificationAlertCallback(val alert: DataAlert) : AlertCallback {
        override fun onDismiss() {}

        override fun onCancel(reason: Int) {
            // Only a user-action cancel marks the nearest alert as dismissed; every other reason,
            // and onDismiss, leaves the shared view state untouched.
            if (reason == AlertCallback.REASON_USER_ACTION) {
                mapDataHolder.nearestAlertViewState.update { it.copy(isDismissed = true) }
            }
        }
    }

    /**
     * Reads the event name from the extra keyed by the AutoEvent class name. A missing extra, or a
     * name fromName does not resolve, emits nothing.
     */
    inner class AutoEventReceiver : BroadcastReceiver() {
        var isRegistered = false
        override fun onReceive(context: Context, intent: Intent) {
            val event = intent.getStringExtra(AutoEvent::class.java.name)
            lifecycleScope.launch {
                val autoEvent = event?.let { AutoEvent.fromName(it) } ?: return@launch
                mapDataHolder.autoEvent.emit(autoEvent)
            }
        }
    }

    /**
     * Keys under which the factories are registered in init and later looked up with createScreen.
     */
    object Screens {
        const val LOADING_SCREEN = "LOADING_SCREEN"
        const val LOCATION_PERMISSION = "MAPBOX_NEEDS_LOCATION_PERMISSION"
        const val MAPBOX_SCREEN = "MAPBOX_SCREEN"
        const val ADD_SCOUT_ALERT_SCREEN = "ADD_SCOUT_ALERT_SCREEN"
        const val SETTINGS_SCREEN = "SETTINGS_SCREEN"
        const val ROUTE_SETTINGS_SCREEN = "ROUTE_SETTINGS_SCREEN"
        const val EXTERNAL_SEARCH_SCREEN = "EXTERNAL_SEARCH_SCREEN"
    }

    companion object {
        /**
         * Longest time the car alert stays up: 30,000 ms, or 30 seconds.
         */
        private const val MAX_AA_ALERT_DURATION = 30_000L

        /**
         * Fixed id, so each new alert uses the same id and dismissAlert can target it.
         */
        private const val AA_ALERT_ID = 100
    }
}
