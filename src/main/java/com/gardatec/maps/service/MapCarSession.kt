/*
 * Runs the Android Auto session of the maps app: it pulls most dependencies from a Hilt entry
 * point, registers keyed screen factories in a registry published through DsScreenManagerHolder,
 * and picks the first screen from location permission and the registry's top key. A navigate
 * intent writes a search query into externalSearchQueryHolder; a collector started in init waits
 * until a map-type screen is on top, pushes the search screen, and its result becomes the route
 * destination. showAlert turns the nearest-alert state into a host alert plus a phone
 * notification, and the alert's buttons reach the ClickEventReceiver that registerAlertReceiver
 * and unregisterAlertReceiver manage. Day and night switches pop back to the loading screen and
 * bump a night-mode timestamp.
 */
package com.gardatec.maps.service

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.StringRes
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.model.Action
import androidx.car.app.model.Alert
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarText
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import com.gardatec.alerts.data.model.DefenderAlertType
import com.gardatec.alerts.data.utils.RadarAlertDirection
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NotificationHelper
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.presentation.view.MetricSpeedLimitSignDrawable
import com.gardatec.maps.presentation.view.SpeedLimitDrawable
import com.gardatec.maps.service.screenfactories.AlertSearchScreenFactory
import com.gardatec.maps.service.screenfactories.NavigationScreenFactory
import com.gardatec.maps.service.screenfactories.RouteMapScreenFactory
import com.gardatec.maps.service.screenfactories.SearchScreenFactory
import com.gardatec.maps.service.screenfactories.TrafficSettingsScreenFactory
import com.gardatec.maps.service.screenfactories.CheckDataScreenFactory
import com.gardatec.maps.service.util.CarScreenUtils
import com.gardatec.maps.service.util.toSpannableString
import com.gardatec.dortavio.auto.AutoSessionController
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.gardatec.maps.data.di.MainCarSessionEntryPoint
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import app.navigation.UnitPreferences
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import res.AppResourceIds
import dortavio.core.common.data.CommonData
import app.state3.MobileAppEvents
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.ScoutAlert
import zones.SpeedLimitZone
import alerts.scout.ClickEvent
import alerts.scout.CloseAlert
import alerts.scout.LockAlert as LockOutRadar
import alerts.scout.ScoutNotThere
import alerts.scout.RadarReportNotThere
import alerts.scout.PoliceSpotted
import alerts.scout.UnlockRadar
import alerts.scout.VerifyScoutReport
import alerts.scout.VerifyRadarReport
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import app.usecase.CheckAllDataUseCase
import app.usecase.LaunchForegroundServiceUseCase
import dortavio.core.ui.utils.LocaleManager
import com.gardatec.maps.MapConstants

/**
 * Most constructor parameters are only handed on to the screen factories in init; the ones kept as
 * properties are also read by this class's own methods or from outside it.
 */
class MapCarSession(
    applicationContext: Context,
    navigationLocationProvider: NavigationLocationProvider,
    preferenceHelper: PreferencesHelper,
    private val locationHolder: LocationHolder,
    internal val mapDataHolder: MapDataHolder,
    mapPrefs: SharedPreferences,
    trafficModeHolder: TrafficModeStore,
    audioModeHolder: AudioModeManager,
    userIconHelper: UserIconHelper,
    internal val commonData: CommonData,
    launchForegroundServiceUseCase: LaunchForegroundServiceUseCase,
    private val checkAllDataUseCase: CheckAllDataUseCase,
    internal val alertsManager: RadarAlertsManager,
    private val mobileAppEventsHolder: MobileAppEvents,
    vehicleListProvider: VehicleListHandler,
    appLocationManager: NavigationController,
    private val mapNotificationManager: NotificationHelper
) : Session(), NavigationManagerCallback {

    /**
     * Resolved once, at construction, from the application context; every property down to
     * routesHolder is read from it here, so they are all fixed for the life of the session.
     */
    private val mainCarSessionEntryPoint = EntryPointAccessors.fromApplication<MainCarSessionEntryPoint>(
        applicationContext,
    )
    private val carMapLoader = mainCarSessionEntryPoint.mapboxCarMapLoader
    private val mapboxCarMap = mainCarSessionEntryPoint.mapboxCarMap
    /**
     * Bound to this session's lifecycle and given to several factories, so the settings, route,
     * map, alert and search screens all share one car map.
     */
    private val mapboxCarContext = MapboxCarContext(lifecycle, mapboxCarMap)
    private val subscriptionManager = mainCarSessionEntryPoint.mapsSubscriptionManager

    private val mapBoxSearchRepository = mainCarSessionEntryPoint.mapBoxSearchRepository
    private val mapBoxNavigationRepository = mainCarSessionEntryPoint.mapBoxNavigationRepository
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase = mainCarSessionEntryPoint.getMapBoxSearchByTextUseCase

    private val tripProgressFormatter = mainCarSessionEntryPoint.tripProgressFormatter
    private val routeSettingsHolder = mainCarSessionEntryPoint.routeSettingsHolder
    internal val navigationStateHolder = mainCarSessionEntryPoint.navigationStateHolder
    private val navigationProgressStateHolder = mainCarSessionEntryPoint.navigationProgressStateHolder
    private val tripProgressApi = mainCarSessionEntryPoint.tripProgressApi
    private val externalSearchQueryHolder = mainCarSessionEntryPoint.externalSearchQueryHolder
    private val parkingLocationHolder = mainCarSessionEntryPoint.parkingLocationHolder
    private val nightModeHolder = mainCarSessionEntryPoint.nightModeTrigger
    internal val simulateDrivingTrigger = mainCarSessionEntryPoint.simulateDrivingTrigger
    private val routesHolder = mainCarSessionEntryPoint.externalSearchDestinationHolder

    /**
     * Last dark-mode value seen; set in onCreateScreen and compared in onCarConfigurationChanged
     * so only a real day/night switch triggers the refresh.
     */
    private var currentNightMode = false

    /**
     * Stays null until getNavigationManager first runs; onCreateScreen calls it, so it is set
     * before the first screen is returned.
     */
    private var navigationManager: NavigationManager? = null
    /**
     * Strings for alerts, actions and every factory come from these localized resources, not from
     * carContext's.
     */
    private val resources: Resources = LocaleManager().createLocalizedContext(applicationContext).resources

    // Id and maximum display time of the Android Auto alert.
    companion object {
        private const val AA_ALERT_ID = 100
        /**
         * In milliseconds, so the host alert lasts at most 30 seconds.
         */
        private const val MAX_AA_ALERT_DURATION = 30000L
    }

    /**
     * Given this session; its isRegistered flag is set and cleared only by registerAlertReceiver
     * and unregisterAlertReceiver.
     */
    private val alertReceiver: ClickEventReceiver = ClickEventReceiver(this)

    /**
     * Fetched from carContext on first use, which is the first showAlert call.
     */
    private val appManager: AppManager by lazy {
        carContext.getCarService(AppManager::class.java)
    }

    init {
        // The observer is given the session itself, so it can call the internal members here.
        lifecycle.addObserver(MapLifecycleObserver(this))

        // Register the screen factories.

        val screenFactoryRegistry = ScreenFactoryRegistry(carContext)
        // Published globally before any screen is asked for; onCreateScreen, openExternalSearch,
        // onDestinationResult and onCarConfigurationChanged all look screens up by key through
        // this holder.
        DsScreenManagerHolder.mainDsScreenManager = screenFactoryRegistry
        // The loading and permission keys use the same factory type, and openExternalSearch treats
        // both as not yet ready for a search.
        screenFactoryRegistry.registerScreenFactory(
            "LOADING_SCREEN",
            CheckDataScreenFactory(resources, checkAllDataUseCase, mobileAppEventsHolder, vehicleListProvider, commonData)
        )

        screenFactoryRegistry.registerScreenFactory(
            "MAPBOX_NEEDS_LOCATION_PERMISSION",
            CheckDataScreenFactory(resources, checkAllDataUseCase, mobileAppEventsHolder, vehicleListProvider, commonData)
        )

        screenFactoryRegistry.registerScreenFactory(
            "SETTINGS_SCREEN",
            TrafficSettingsScreenFactory(mapboxCarContext, trafficModeHolder, mapPrefs, resources)
        )

        screenFactoryRegistry.registerScreenFactory(
            "ROUTE_SETTINGS_SCREEN",
            RouteMapScreenFactory(mapboxCarContext, routeSettingsHolder, resources)
        )

        // The map screen's key is what onDestinationResult and onCarConfigurationChanged compare
        // against the top screen.
        screenFactoryRegistry.registerScreenFactory(
            "MAPBOX_SCREEN",
            NavigationScreenFactory(
                mapPrefs,
                resources,
                mapBoxNavigationRepository,
                getMapBoxSearchByTextUseCase,
                appLocationManager,
                audioModeHolder,
                routesHolder,
                locationHolder,
                mapDataHolder,
                navigationProgressStateHolder,
                navigationStateHolder,
                nightModeHolder,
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
                subscriptionManager,
                launchForegroundServiceUseCase,
                isCluster = false
            )
        )

        screenFactoryRegistry.registerScreenFactory(
            "ADD_SCOUT_ALERT_SCREEN",
            AlertSearchScreenFactory(mapboxCarContext, resources, alertsManager)
        )

        screenFactoryRegistry.registerScreenFactory(
            "EXTERNAL_SEARCH_SCREEN",
            SearchScreenFactory(mapboxCarContext,
                getMapBoxSearchByTextUseCase,
                mapBoxSearchRepository,
                locationHolder,
                externalSearchQueryHolder,
                resources
            )
        )

        // Tell the host when navigation starts and ends.
        lifecycleScope.launch { RepeatOnCreatedLambda(this@MapCarSession)() }

        // Open the external search when a query arrives.
        lifecycleScope.launch {
            // A null query is ignored. Only a non-null query opens the search, once a map screen is
            // on top (at a cold start the loading screen is).
            externalSearchQueryHolder.externalSearchQuery.collect { query ->
                while (query != null && !openExternalSearch()) delay(100)
            }
        }
    }

    /**
     * Called with the search screen's result. Only a Point replaces the route destination; any
     * other result, such as null, leaves it unchanged, and the map-screen check below still runs
     * either way.
     */
    private fun onDestinationResult(result: Any?) {
        val point = result as? Point
        if (point != null) {
            routesHolder.destination.value = point
        }
        // Pushes the registry's MAPBOX_SCREEN screen only when the registry reports that key on
        // top.
        if (DsScreenManagerHolder.mainDsScreenManager.findTopScreenKey() == "MAPBOX_SCREEN") {
            CarScreenUtils.screenManager(carContext)
                .push(DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("MAPBOX_SCREEN"))
        }
    }

    /**
     * A null alert clears everything: the host alert and both notifications. Otherwise a host
     * alert is built with a title, type-specific buttons, a subtitle and an icon, then shown with
     * a matching phone notification.
     */
    internal fun showAlert(state: NearestAlertViewState) {
        val nearestAlert = state.alert
        if (nearestAlert == null) {
            try {
                // Any exception from the host is printed and swallowed so the notification cancels
                // below still run.
                appManager.dismissAlert(AA_ALERT_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NotificationManagerCompat.from(carContext).cancel(MapConstants.NOTIFICATION_ID_ALERT)
            mapNotificationManager.cancelAlertNotification()
        } else {
            // Newlines in the type's name are replaced by spaces so the title stays on one line.
            val name = resources.getString(nearestAlert.type.nameResId).replace("\n", " ")
            // Only when the alert is current does the title go through toSpannableString;
            // otherwise the plain string is used.
            val title: CharSequence = if (state.now) name.toSpannableString() else name
            val builder = Alert.Builder(AA_ALERT_ID, CarText.Builder(title).build(), MAX_AA_ALERT_DURATION)

            // Each button fires its ClickEvent through buildAction. For a radar alert a live
            // report wins over the locked-out state, so a live, locked radar still gets the verify
            // and not-there buttons.
            when (nearestAlert) {
                is DefenderAlert -> {
                    builder.addAction(buildAction(AppResourceIds.button_close, CloseAlert, null))
                }
                is ScoutAlert -> {
                    builder.addAction(buildAction(AppResourceIds.alert_verify_report, VerifyScoutReport, CarColor.BLUE))
                    builder.addAction(buildAction(AppResourceIds.alert_not_there, ScoutNotThere, null))
                }
                is RadarAlertModel -> {
                    if (nearestAlert.liveAlert != null) {
                        builder.addAction(buildAction(AppResourceIds.alert_verify_report, VerifyRadarReport, CarColor.BLUE))
                        builder.addAction(buildAction(AppResourceIds.alert_not_there, RadarReportNotThere, null))
                    } else if (nearestAlert.lockedOut) {
                        builder.addAction(buildAction(AppResourceIds.button_radar_unlock, UnlockRadar, CarColor.BLUE))
                    } else {
                        builder.addAction(buildAction(AppResourceIds.button_radar_police_spotted, PoliceSpotted, CarColor.BLUE))
                        builder.addAction(buildAction(AppResourceIds.button_radar_lock_out, LockOutRadar, null))
                    }
                }
            }

            // Radar alerts always show signal dots; others show the now text when current, else
            // the formatted distance.
            val subtitle: CharSequence = if (nearestAlert is RadarAlertModel) {
                // Signal strength as filled and empty dots, followed by the frequency.
                val text = StringBuilder()
                val filled = StringBuilder()
                // With signalStrengthDotsValue 3 this gives three filled dots, padded to five with
                // two empty ones; zero or less gives five empty dots.
                for (i in 0 until nearestAlert.signalStrengthDotsValue) {
                    filled.append('\u25cf')
                }
                text.append(filled.toString().padEnd(5, '\u25cb'))
                // With a frequency the line reads dots, two spaces, the frequency, a space and the
                // ghz string; without one only the dots appear.
                if (nearestAlert.frequencyToDisplay != null) {
                    text.append("  ")
                    text.append(nearestAlert.frequencyToDisplay)
                    text.append(" ")
                    text.append(resources.getString(AppResourceIds.ghz))
                }
                text.toString().toSpannableString()
            } else if (state.now) {
                resources.getString(AppResourceIds.alert_now)
            } else {
                UnitPreferences.formatDistance(resources, state.distance)
            }
            builder.setSubtitle(CarText.create(subtitle))

            // The limit shown comes from the first available source: the speed limit zone in the
            // current unit system, then the alert's own speed limit, then the road's speed limit
            // from the location tracker. A value of 49.6 is rounded to 50.
            val zone = state.zone as? SpeedLimitZone
            // A zone that is not a SpeedLimitZone yields null here, as does a missing speed for
            // the current unit system.
            var displayedLimit: Int? = if (UnitPreferences.isMetric()) zone?.speedMetric else zone?.speedImperial
            if (displayedLimit == null) {
                // The alert's own speed comes before the tracker's road limit; if both are null,
                // displayedLimit stays null and the type image is used below.
                val limit: Float? = nearestAlert.speed?.toFloat() ?: locationHolder.speedViewState.value.speedLimit
                displayedLimit = limit?.roundToInt()
            }

            val icon: IconCompat
            // A speed sign is drawn only for an average speed camera with a known limit; every
            // other case uses an image resource.
            if (nearestAlert.type == DefenderAlertType.AVERAGE_SPEED_CAMERA && displayedLimit != null) {
                // Non-US users get the metric sign drawable, US users the other one, both drawn
                // with the rounded limit.
                val drawable: Drawable = if (!locationHolder.speedViewState.value.isUSACitizen) {
                    MetricSpeedLimitSignDrawable(carContext, displayedLimit)
                } else {
                    SpeedLimitDrawable(carContext, displayedLimit)
                }
                // The bitmap matches the drawable's intrinsic size, and the drawable is drawn
                // across all of it.
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.draw(Canvas(bitmap))
                icon = IconCompat.createWithBitmap(bitmap)
            } else {
                // Radar icons depend on the signal direction, converted to a byte; a direction
                // toEnum does not map falls back to NO_ARROW_SUPPORTED.
                val alertResId = when (nearestAlert) {
                    is DefenderAlert -> nearestAlert.type.alertResId
                    is RadarAlertModel -> (RadarAlertDirection.toEnum(nearestAlert.signalDirection.toByte())
                        ?: RadarAlertDirection.NO_ARROW_SUPPORTED).imageRes
                    else -> nearestAlert.type.alertResId
                }
                val drawable = ContextCompat.getDrawable(carContext, alertResId)
                val bitmap: Bitmap
                if (drawable == null) {
                    // A missing drawable yields a blank 1×1 bitmap so the alert can still be built
                    // with an icon.
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                } else {
                    // Fall back to a fixed size for drawables without an intrinsic size.
                    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 96
                    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 96
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(Canvas(bitmap))
                }
                icon = IconCompat.createWithBitmap(bitmap)
            }

            val iconBuilder = CarIcon.Builder(icon)
            // Scout alerts are tinted with their level colour, the same value for light and dark.
            if (nearestAlert is ScoutAlert) {
                val color = ContextCompat.getColor(carContext, nearestAlert.levelColor)
                iconBuilder.setTint(CarColor.createCustom(color, color))
            }
            builder.setIcon(iconBuilder.build())
            val carAlert = builder.build()
            // Host failures are printed and ignored, so the phone notification is still shown.
            try {
                appManager.showAlert(carAlert)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mapNotificationManager.showAlertNotification(resources, nearestAlert)
        }
    }

    /**
     * Listens only for the ClickEvent class-name action and is not exported, so other apps cannot
     * deliver to it; the flag lets unregisterAlertReceiver skip when nothing was registered.
     */
    internal fun registerAlertReceiver() {
        val filter = IntentFilter()
        filter.addAction(ClickEvent::class.java.name)
        ContextCompat.registerReceiver(carContext, alertReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        alertReceiver.isRegistered = true
    }

    /**
     * Returns false while no screen is known or the loading or permission screen is on top; the
     * collector in init retries every 100 ms until this returns true. The pushed search screen's
     * result goes to onDestinationResult.
     */
    private fun openExternalSearch(): Boolean {
        val topScreen = DsScreenManagerHolder.mainDsScreenManager.findTopScreenKey()
        if (topScreen != null && topScreen != "LOADING_SCREEN" && topScreen != "MAPBOX_NEEDS_LOCATION_PERMISSION") {
            CarScreenUtils.screenManager(carContext).pushForResult(
                DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("EXTERNAL_SEARCH_SCREEN")
            ) { onDestinationResult(it) }
            return true
        }
        return false
    }

    /**
     * Guarded by the flag, and an IllegalArgumentException from the unregister is ignored; the
     * flag is cleared either way, so a second call does nothing.
     */
    internal fun unregisterAlertReceiver() {
        if (alertReceiver.isRegistered) {
            try {
                carContext.unregisterReceiver(alertReceiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            alertReceiver.isRegistered = false
        }
    }

    /**
     * Created on first call, with this session set as its callback, so onAutoDriveEnabled and
     * onStopNavigation arrive here.
     */
    fun getNavigationManager(): NavigationManager {
        if (navigationManager == null) {
            navigationManager = carContext.getCarService(NavigationManager::class.java)
            navigationManager!!.setNavigationManagerCallback(this)
        }
        return navigationManager!!
    }

    /**
     * The text is the resource with newlines turned into spaces; a null colour keeps the host's
     * default background. A click hands clickEvent to alertReceiver.
     */
    fun buildAction(
        @StringRes textId: Int,
        clickEvent: ClickEvent,
        color: CarColor?
    ): Action {
        val text = resources.getString(textId).replace("\n", " ")
        val builder = Action.Builder().setTitle(text)


        color?.let {
            builder.setBackgroundColor(color)
        }

        return builder
            .setOnClickListener {
                alertReceiver.trigger(clickEvent)
            }
            .build()
    }

    /**
     * Sets the simulate-driving flag to true when the host enables auto drive.
     */
    override fun onAutoDriveEnabled() {
        super.onAutoDriveEnabled()
        simulateDrivingTrigger.simulateDriving.update { true }
    }

    /**
     * The map loader sees every configuration change, but the steps below run only when dark mode
     * differs from currentNightMode. Example: stored false, car now dark, so the value becomes
     * true, the map screen (if on top) is popped to the loading screen, and nightMode gets the
     * current time, a new value on each switch.
     */
    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        carMapLoader.onCarConfigurationChanged(carContext)
        // Refresh the map when the car switches between day and night mode.
        if (carContext.isDarkMode != currentNightMode) {
            currentNightMode = carContext.isDarkMode
            val currentScreen = DsScreenManagerHolder.mainDsScreenManager.findTopScreenKey()
            if (currentScreen == "MAPBOX_SCREEN") {
                lifecycleScope.launch(Dispatchers.Main) {
                    CarScreenUtils.screenManager(carContext).popTo("LOADING_SCREEN")
                }
            }
            nightModeHolder.nightMode.update { System.currentTimeMillis() }
        }
    }

    /**
     * Records the dark-mode baseline, starts the session controller and sets up the navigation
     * manager before choosing a screen.
     */
    override fun onCreateScreen(intent: Intent): Screen {
        currentNightMode = carContext.isDarkMode
        (checkAllDataUseCase as AutoSessionController).start()
        this.getNavigationManager()

        var startScreen = "MAPBOX_NEEDS_LOCATION_PERMISSION"

        // Resume the top screen if location permissions are granted.
        if (PermissionsManager.areLocationPermissionsGranted(carContext)) {
            // With permission, the registry's top key is resumed; an empty registry gives
            // LOADING_SCREEN.
            startScreen = DsScreenManagerHolder.mainDsScreenManager.findTopScreenKey() ?: "LOADING_SCREEN"
        }

        val screen = DsScreenManagerHolder.mainDsScreenManager.getScreenForKey(startScreen)

        lifecycleScope.launch {
            // Only navigate intents touch the query; other actions leave it as it was.
            if (intent.action == CarContext.ACTION_NAVIGATE) {
                // For a "geo:0,0?q=cafe" intent, the query is "cafe". Intents with no data or no
                // query set the query to null, which the collector ignores.
                externalSearchQueryHolder.externalSearchQuery.value = intent.data?.let { CarScreenUtils.getQueryParam(it) }
            }
        }

        return screen
    }

    /**
     * Handles a navigate intent that arrives while the session runs exactly as onCreateScreen
     * does, so the collector in init opens the search.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            if (intent.action == CarContext.ACTION_NAVIGATE) {
                externalSearchQueryHolder.externalSearchQuery.value = intent.data?.let { CarScreenUtils.getQueryParam(it) }
            }
        }
    }

    /**
     * Stopping is delegated to the navigation state holder inside a coroutine on the session's
     * lifecycle scope.
     */
    override fun onStopNavigation() {
        super.onStopNavigation()
        lifecycleScope.launch { navigationStateHolder.stopNavigation() }
    }

}
