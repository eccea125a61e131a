/*
 * Shows a Mapbox map on the car host's surface and builds the car template that matches the
 * current `state`. When the host offers a valid surface, onSurfaceAvailable creates a virtual
 * display and a Presentation that holds the map, a speed-limit badge and, off the cluster, a
 * navigation overlay. It then starts collectors for traffic mode, speed limit, navigation state
 * and external destinations, and finally calls onSurfaceReady; onSurfaceDestroyed undoes all of
 * this through releaseDisplay. Button and row clicks change `state` and call invalidate, and
 * onGetTemplate turns the new state into a template. Subclasses supply the map view, the overlay,
 * the item lists and the reactions to routes, resets and data.
 */
package com.gardatec.maps.service.screenfactories.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Presentation
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.car.app.AppManager
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.MapController
import androidx.car.app.navigation.model.MapWithContentTemplate
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.R
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.domain.utility.ActiveRoute
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.view.SpeedLimitView
import com.gardatec.maps.service.screenfactories.NavigationMapScreen
import com.gardatec.maps.service.util.CarScreenUtils
import com.gardatec.maps.presentation.viewstate.MapParkingLocationState
import com.gardatec.maps.data.model.MapRoute
import dortavio.core.common.utils.MapsSubscriptionManager
import com.mapbox.maps.MapView
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Base class for all Mapbox based screens (navigation + place list).
 * It manages:
 *  - Surface setup
 *  - Speed limit overlay (optional)
 *  - Zoom control & UI interactions
 */
abstract class AbstractMapScreen(
        locationHolder: LocationHolder,
        mapBoxCarContext: MapboxCarContext,
        val mapDataHolder: MapDataHolder,
        private val trafficModeHolder: TrafficModeStore,
    private val parkingLocationHolder: ParkingLocationHolder,
    val navigationStateHolder: NavigationStateHolder,
    val nightModeTrigger: NightModeHolder, private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val externalSearchDestinationHolder: ExternalSearchDestinationHolder,
    private val resources: Resources, private val isCluster: Boolean, private val audioModeHolder: AudioModeManager,
    ) : LocationAwareScreen(mapBoxCarContext, locationHolder), SurfaceCallback {
    companion object {
        /**
         * Each zoom button click adds plus or minus this amount to zoomDelta. For example, three
         * clicks on plus followed by one on minus leave zoomDelta at 1.0.
         */
        private const val ZOOM_STEP = 0.5f
        private const val ZOOM_MIN = 3f
        private const val ZOOM_MAX = 19f
        /**
         * How long switchToFreeScroll waits, while in ErrorState, before it returns tracking to
         * FOLLOW_ME.
         */
        private const val RECENTER_DELAY = 5000L // 5 seconds
        /**
         * Stable-area gaps narrower than this count as zero in onStableAreaChanged. For example, a
         * 60 px right gap gives rightInset 0, while a 140 px gap gives 140.
         */
        private const val HORIZONTAL_INSET_THRESHOLD = 100 // pixels
    }

    /**
     * Cancels both the per-surface collectors and the two collectors started in init. Because only
     * init starts the parking and subscription collectors, they stay stopped after releaseDisplay
     * has run once. recenterJob is not cancelled here. An override that does not call super leaves
     * all of these jobs running.
     */
    open fun cancelJobs() {
        speedRefreshJob?.cancel()
        mapSettingsJob?.cancel()
        parkingLocationJob?.cancel()
        navigationProgressJob?.cancel()
        subscriptionTypeJob?.cancel()
        destinationJob?.cancel()
    }

    /**
     * Handles each emission of the navigation state flow. A null route moves ErrorState back to
     * ReadyState, leaves any other state as it is, and then always calls onReset and invalidate.
     */
    private fun updateNavigationState(activeRoute: ActiveRoute?) {
        if (activeRoute == null) {
            if (state is ErrorState) {
                state = ReadyState.INSTANCE
            }
            onReset()
            invalidate()
            return
        }

        // A non-null route acts only on entry into ErrorState. Repeated emissions while already in
        // ErrorState are ignored, so onPlaceSelected runs once per entry. The state is set first,
        // so the subclass already sees ErrorState inside onPlaceSelected.
        if (state !is ErrorState) {
            state = ErrorState.INSTANCE
            onPlaceSelected(activeRoute.route, activeRoute.routes)
            invalidate()
        }
    }

    /**
     * Written by the subscription collector in init. It decides whether the search and ErrorState
     * settings actions appear. The overlay reads it only when a surface is set up, so a later
     * change affects the overlay only on the next surface.
     */
    var isAdvancedNavigationAvailable = false

    /**
     * Left edge of the stable area in pixels, or 0 when that edge is below the threshold. Set only
     * in onStableAreaChanged.
     */
    var leftInset: Int = 0
        private set

    /**
     * Called after onStableAreaChanged has recomputed both leftInset and rightInset, so
     * implementations can read the new values.
     */
    abstract fun updateInsets()

    /**
     * While true, the favorites, categories, category-items and route templates show a loading
     * indicator instead of their item list.
     */
    private var isLoading = false

    /**
     * invalidate makes the host call onGetTemplate again, so the new loading flag shows at once.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        invalidate()
    }

    /**
     * The settings and alert actions set the flag to true before pushing another screen. This
     * method is the only way to clear it.
     */
    fun resetSkipCameraAnimation() {
        skipCameraAnimation = false
    }

    /**
     * The setter does nothing when the value is equal to the current one. It does not call
     * invalidate, so each caller does that itself.
     */
    var state: MapState = ReadyState.INSTANCE
        set(value) {
            if (field != value) {
                field = value
                // Any value other than ErrorState hides the maneuver cards. The cast requires the
                // instance to be a NavigationMapScreen.
                if (value != ErrorState.INSTANCE) {
                    (this as NavigationMapScreen).setManeuverCardsVisible(false)
                }
                // onStateEntered runs only for states whose isRunning() returns true, and it runs
                // after the field has changed.
                if (value.isRunning()) {
                    onStateEntered()
                }
            }
        }

    /**
     * Clears the sum built up by the zoom buttons.
     */
    fun resetZoom() {
        zoomDelta = 0f;
    }

    abstract fun onStateEntered()

    /**
     * Changes the mode only when it differs, which avoids a needless coroutine and template
     * rebuild.
     */
    fun resetTrackingToFollowMe(){
        if (trackLocationTypeFlow.value != MapTrackLocationType.FOLLOW_ME) {
            setTrackLocationType(MapTrackLocationType.FOLLOW_ME)
        }
    }

    /**
     * Called on every scroll and scale gesture. Outside ErrorState, free scroll stays until the
     * recenter action is tapped, the screen backs out to ReadyState, or the alert action is used.
     */
    fun switchToFreeScroll() {
        if (trackLocationTypeFlow.value != MapTrackLocationType.FREE_SCROLL) {
            setTrackLocationType(MapTrackLocationType.FREE_SCROLL)
        }
        // In ErrorState, every gesture restarts one pending timer, so tracking returns 5 seconds
        // after the last gesture. For example, gestures at 0 s and 3 s give FOLLOW_ME at 8 s.
        if (state == ErrorState.INSTANCE) {
            recenterJob?.cancel()
            recenterJob = lifecycleScope.launch {
                delay(RECENTER_DELAY)
                resetTrackingToFollowMe()
            }
        }
    }

    /**
     * Sum of all zoom clicks since the last resetZoom. addZoomDelta is open, so subclasses decide
     * what a click does beyond adding to it.
     */
    var zoomDelta: Float = 0f
        private set

    open fun addZoomDelta(delta: Float) {
        zoomDelta += delta
    }

    abstract fun getCurrentZoom(): Float

    /**
     * Read by subclasses after the settings or alert screen is pushed.
     */
    var skipCameraAnimation: Boolean = false
        private set

    /**
     * presentation and virtualDisplay are created together in onSurfaceAvailable and cleared
     * together in releaseDisplay. While either is non-null, a display is live.
     */
    private var presentation: Presentation? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Stored only after the validity checks pass. The visible-area and stable-area handlers do
     * nothing while it is null.
     */
    var surfaceContainer: SurfaceContainer? = null
        private set
    var rightInset: Int = 0
        private set
    /**
     * Each of these jobs holds one collector, so it can be cancelled on its own.
     */
    private var speedRefreshJob: Job? = null

    private var mapSettingsJob: Job? = null
    private var parkingLocationJob: Job? = null
    private var navigationProgressJob: Job? = null
    private var subscriptionTypeJob: Job? = null
    /**
     * At most one recenter timer is pending, because switchToFreeScroll cancels the old one before
     * it launches a new one.
     */
    private var recenterJob: Job? = null

    private var destinationJob: Job? = null

    /**
     * Inflated anew for each surface and set to null on release. After that, visible-area changes
     * update only the shared layout params.
     */
    private var speedLimitLayout: View? = null

    /**
     * Name given to the virtual display created for each surface.
     */
    private val VIRTUAL_DISPLAY_NAME = "MapboxMapsScreen"

    /**
     * Starts in FOLLOW_ME and is written through setTrackLocationType. In FREE_SCROLL, the action
     * strips add a recenter action.
     */
    val trackLocationTypeFlow = MutableStateFlow(MapTrackLocationType.FOLLOW_ME)

    /**
     * One instance shared by every surface. The margin set by the last visible-area change
     * therefore carries over to the next inflated speed-limit layout.
     */
    private val speedLimitLayoutParams =
            FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM or Gravity.END
            )

    // 1. Define a constant (string) for your channel ID
    private val channelId = "your_channel_id"
    private val channelName = "Your Channel Name"

    // 2. Define the importance for your notification channel
    private val importance = NotificationManager.IMPORTANCE_DEFAULT

    // 3. Create the NotificationChannel (with the same ID as above)
    private val channel = NotificationChannel(channelId, channelName, importance)

    // 4. Get NotificationManager from the system
    private val notificationManager =
            carContext.getSystemService(NotificationManager::class.java)!!

    /**
     * Registers the observers and starts the two collectors that live for the whole screen, not
     * for each surface.
     */
    init {
        // This cast also requires every concrete subclass to be a NavigationMapScreen. Any other
        // subclass throws ClassCastException during construction.
        lifecycle.addObserver(ScreenDestroyObserver(this as NavigationMapScreen))
        // While shown, this screen takes the host's surface, as the cluster's loading screen does.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // onStart runs each time the screen is started again, so the screen claims the
                // surface callback again when it comes back to the top.
                carContext.getCarService(AppManager::class.java).setSurfaceCallback(this@AbstractMapScreen)
            }
        })
        // Passes every parking-location state to onRouteUpdate.
        parkingLocationJob = CarScreenUtils.launchInLifecycle(this) {
            parkingLocationHolder.mapParkingLocationState.collect { parkingLocationState: MapParkingLocationState ->
                onRouteUpdate(parkingLocationState)
            }
        }
        // Runs once per constructed screen instance.
        notificationManager.createNotificationChannel(channel)
        // Each emission updates the flag and rebuilds the template, so the search and settings
        // actions appear or disappear at once.
        subscriptionTypeJob = CarScreenUtils.launchInLifecycle(this) {
            mapsSubscriptionManager.isAdvancedNavigationAvailable.collect { available: Boolean ->
                isAdvancedNavigationAvailable = available
                invalidate()
            }
        }
    }

    /**
     * Returns the launched Job. lifecycleScope runs on the main dispatcher with immediate
     * dispatch, so a call from the main thread updates the flow before it returns.
     */
    fun setTrackLocationType(mode: MapTrackLocationType) = lifecycleScope.launch {
        trackLocationTypeFlow.value = mode
        invalidate()
    }

    /**
     * Called last in onSurfaceAvailable, after the presentation is shown and the per-surface
     * collectors have started.
     */
    abstract fun onSurfaceReady()

    fun releaseDisplay() {
        // Returns early when nothing is live, so repeated calls do nothing. In that case
        // cancelJobs is not reached either.
        if (presentation == null && virtualDisplay == null) return

        speedLimitLayout = null
        // The presentation is dismissed before the virtual display it renders into is released.
        presentation?.dismiss()
        presentation = null
        virtualDisplay?.release()
        virtualDisplay = null
        // Clearing the container makes the area-change handlers do nothing until the next valid
        // surface.
        surfaceContainer = null

        cancelJobs()
    }

    /**
     * Receives the result of the external search screen and every destination emission, including
     * null.
     */
    abstract fun onDataUpdated(data: Any?)

    /**
     * Builds the main action strip. The search action appears only when advanced navigation is
     * available and this is not a list screen. Settings always appears, and recenter appears only
     * in FREE_SCROLL. For example, ReadyState with advanced navigation and free scroll gives three
     * actions.
     */
    fun buildActionStrip(isListScreen: Boolean): ActionStrip {
        return ActionStrip.Builder().apply {
            if (isAdvancedNavigationAvailable) {
                // Search button
                if (!isListScreen) {
                    addAction(
                        Action.Builder()
                            .setIcon(createIcon(R.drawable.ic_auto_search))
                            .setOnClickListener {
                                // Opens the menu template of the ActiveState branch.
                                state = ActiveState.INSTANCE
                                invalidate()
                            }
                            .build()
                    )
                }
            }
            // Settings button (gear icon)
            addAction(
                Action.Builder()
                    .setIcon(createIcon(R.drawable.ic_auto_settings))
                    .setOnClickListener {
                        // The state is checked when the click happens, not when the strip is
                        // built. SelectRouteState opens route settings, and any other state opens
                        // general settings.
                        skipCameraAnimation = true
                        if (state is SelectRouteState) {
                            CarScreenUtils.getScreenManager(carContext)
                                .push(DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("ROUTE_SETTINGS_SCREEN"))
                        } else {
                            CarScreenUtils.getScreenManager(carContext)
                                .push(DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("SETTINGS_SCREEN"))
                        }
                    }
                    .build()
            )

            // The icon comes from the current mode, which is FREE_SCROLL here, and is read when
            // the strip is built.
            if (trackLocationTypeFlow.value == MapTrackLocationType.FREE_SCROLL) {
                addAction(
                    Action.Builder()
                        .setIcon(createIcon(trackLocationTypeFlow.value.iconResAuto))
                        .setOnClickListener {
                            resetTrackingToFollowMe()
                        }
                        .build()
                )
            }
        }.build()
    }

    /**
     * Back consumed in any state other than ReadyState moves one step via nextState and rebuilds.
     * In ReadyState it returns false, so back is left to the default handling.
     */
    override fun shouldHandleBack(): Boolean {
        if (state != ReadyState.INSTANCE) {
            state = state.nextState()
            invalidate()
            // Arriving at ReadyState also puts tracking back on FOLLOW_ME.
            if (state is ReadyState) resetTrackingToFollowMe()
            return true
        } else {
            return false
        }
    }

    /**
     * Builds four map actions: zoom in, zoom out, pan and alert. The pan action has no listener,
     * because the host enters pan mode itself and then sends the gestures to onScroll and onScale.
     */
    fun buildMapActionStrip(): ActionStrip {
        return ActionStrip.Builder().apply {
            // + Button (zoom in)
            addAction(
                Action.Builder()
                    .setIcon(createIcon(R.drawable.ic_auto_plus))
                    .setOnClickListener {
                        // The overridable addZoomDelta receives the step, so subclass overrides
                        // see every click.
                        addZoomDelta(ZOOM_STEP)
                    }
                    .build()
            )

            // - Button (zoom out)
            addAction(
                Action.Builder()
                    .setIcon(createIcon(R.drawable.ic_auto_minus))
                    .setOnClickListener {
                        addZoomDelta(-ZOOM_STEP)
                    }
                    .build()
            )

            // Fullscreen/Pan Button
            addAction(
                Action.Builder(Action.PAN)
                    .setIcon(createIcon(R.drawable.ic_auto_fullscreen))
                    .build()
            )

            // Exclamation Button (report an alert)
            addAction(
                Action.Builder()
                    .setIcon(createIcon(R.drawable.ic_auto_exclamation))
                    .setOnClickListener {
                        // Leaves free scroll before the alert screen opens.
                        if (trackLocationTypeFlow.value == MapTrackLocationType.FREE_SCROLL) {
                            setTrackLocationType(MapTrackLocationType.FOLLOW_ME)
                        }
                        skipCameraAnimation = true
                        CarScreenUtils.getScreenManager(carContext)
                            .push(DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("ADD_SCOUT_ALERT_SCREEN"))
                    }
                    .build()
            )
        }.build()
    }

    /**
     * `when` is used as an expression, so every MapState subtype needs a branch here.
     */
    final override fun onGetTemplate(): Template {
        // `state` is read afresh in each branch. Because it is a var with a custom setter, Kotlin
        // cannot smart-cast it, which is why the branches below cast it explicitly.
        return when (state) {
            is ReadyState -> NavigationTemplate.Builder()
                    .setActionStrip(buildActionStrip(false))
                    .setMapActionStrip(buildMapActionStrip())
                    .build()

            is ActiveState -> {
                // Runs on every build of the menu, including rebuilds caused by unrelated
                // invalidate calls such as subscription changes.
                onMenuOpened()
                // The menu rows lead to search, favorites (PausedState), categories
                // (InactiveState) and sound (StoppedState).
                PlaceListNavigationTemplate.Builder()
                        .setActionStrip(buildActionStrip(true))
                        .setMapActionStrip(buildMapActionStrip())
                        .setTitle(resources.getString(R.string.app_name))
                        .setHeaderAction(Action.BACK)
                        .setItemList(
                                ItemList.Builder()
                                        .addItem(
                                                Row.Builder()
                                                        .setTitle(resources.getString(R.string.search))
                                                        .setImage(createIcon(R.drawable.ic_auto_search))
                                                        .setBrowsable(true)
                                                        .setOnClickListener {
                                                            // The pushed screen's result, which can be null,
                                                            // goes straight to onDataUpdated.
                                                            CarScreenUtils.getScreenManager(carContext)
                                                                .pushForResult(DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("EXTERNAL_SEARCH_SCREEN")) {
                                                                    onDataUpdated(it)
                                                                }
                                                        }
                                                        .build()
                                        )
                                        .addItem(
                                                Row.Builder()
                                                        .setTitle(resources.getString(R.string.mapbox_search_favorites))
                                                        .setImage(createIcon(R.drawable.ic_auto_favorites))
                                                        .setBrowsable(true)
                                                        .setOnClickListener {
                                                            // Opens the favorites list. buildFavoriteItemList
                                                            // runs on the next build unless loading is on.
                                                            state = PausedState.INSTANCE
                                                            invalidate()
                                                        }
                                                        .build()
                                        )
                                        .addItem(
                                                Row.Builder()
                                                        .setTitle(resources.getString(R.string.mapbox_search_categories))
                                                        .setImage(createIcon(R.drawable.ic_auto_category))
                                                        .setBrowsable(true)
                                                        .setOnClickListener {
                                                            // Opens the category list built by
                                                            // buildCategoryItemList.
                                                            state = InactiveState.INSTANCE
                                                            invalidate()
                                                        }
                                                        .build()
                                        )
                                        .addItem(
                                                Row.Builder()
                                                        .setTitle(resources.getString(R.string.sound))
                                                        .setImage(
                                                                createIcon(audioModeHolder.muteModeState.value.iconResourceAA)
                                                        )
                                                        .setBrowsable(true)
                                                        .setOnClickListener {
                                                            // Opens the sound picker built by buildSoundItems.
                                                            // The row icon above reflects the audio mode at the
                                                            // time the menu is built.
                                                            state = StoppedState.INSTANCE
                                                            invalidate()
                                                        }
                                                        .build()
                                        )
                                        .build()
                        )
                        .build()
            }

            is PausedState -> {
                // Favorites list.
                PlaceListNavigationTemplate.Builder()
                        .setActionStrip(buildActionStrip(true))
                        .setMapActionStrip(buildMapActionStrip())
                        .setLoading(isLoading)
                        .setTitle(
                                resources.getString(R.string.mapbox_search_favorites)
                        )
                        .setHeaderAction(Action.BACK)
                        .apply {
                            // The builder does not accept an item list while loading, so the list
                            // is added only when isLoading is false.
                            if (!isLoading) setItemList(buildFavoriteItemList())
                        }
                        .build()
            }

            is InactiveState -> {
                // Category list, with the same loading rule as favorites.
                PlaceListNavigationTemplate.Builder()
                        .setActionStrip(buildActionStrip(true))
                        .setMapActionStrip(buildMapActionStrip())
                        .setLoading(isLoading)
                        .setTitle(
                                resources.getString(R.string.mapbox_search_categories)
                        )
                        .setHeaderAction(Action.BACK)
                        .apply {
                            if (!isLoading) setItemList(buildCategoryItemList())
                        }
                        .build()
            }

            is CategoryItems -> {
                // Results list for one category.
                PlaceListNavigationTemplate.Builder()
                        .setActionStrip(buildActionStrip(true))
                        .setMapActionStrip(buildMapActionStrip())
                        .setLoading(isLoading)
                        .setTitle(
                                (state as? CategoryItems)?.let {
                                    // Uses the display name when both the category and its inner
                                    // category are present. Otherwise the generic categories title
                                    // is used.
                                    it.category?.category?.let { category ->
                                        MapBoxCategories.getCategoryDisplayableName(category)
                                    } ?: resources.getString(R.string.mapbox_search_categories)
                                } ?: resources.getString(R.string.mapbox_search_categories)
                        )
                        .setHeaderAction(Action.BACK)
                        .apply {
                            // With no items, no list is set.
                            if (!isLoading) {
                                (state as CategoryItems).items?.let { items ->
                                    setItemList(buildSearchItemList(items))
                                }
                            }
                        }
                        .build()
            }

            is StoppedState -> {
                // The sound picker sits in a map-with-content template. The zoom strip goes
                // through the MapController, because that template has no direct map action strip
                // setter.
                MapWithContentTemplate.Builder()
                        .setContentTemplate(
                                ListTemplate.Builder()
                                        .setHeader(
                                                Header.Builder()
                                                        .setStartHeaderAction(Action.BACK)
                                                        .setTitle(resources.getString(R.string.sound))
                                                        .build()
                                        )
                                        .setSingleList(
                                                buildSoundItems()
                                        )
                                        .build()
                        )
                        .setActionStrip(buildActionStrip(true))
                        .setMapController(
                                MapController.Builder()
                                        .setMapActionStrip(buildMapActionStrip())
                                        .build()
                        )

                        .build()
            }

            is SelectRouteState -> {
                // Route choice list.
                PlaceListNavigationTemplate.Builder()
                        .setActionStrip(buildActionStrip(true))
                        .setMapActionStrip(buildMapActionStrip())
                        .setLoading(isLoading)
                        .setTitle(
                                resources.getString(R.string.auto_routes)

                        )
                        .setHeaderAction(Action.BACK)
                        .apply {
                            // The repeated type check lets the cast on the next line stand on its
                            // own.
                            if (!isLoading && state is SelectRouteState){
                                val routeState = state as SelectRouteState
                                // Null items give an empty list that shows the no-routes message
                                // instead of rows.
                                setItemList(routeState.items?.let { routes ->
                                     buildRouteItemList(routes)
                                 } ?: ItemList.Builder()
                                     .setNoItemsMessage(
                                         resources.getString(R.string.mapbox_routes_error_no_routes_found)
                                     )
                                     .build())
                            }

                        }
                        .build()

            }

            is ErrorState -> {
                // Template used for ErrorState. It always includes Exit and the map actions.
                NavigationTemplate.Builder()
                        .setActionStrip(
                                ActionStrip.Builder().apply {
                                        // Settings and recenter actions appear only when advanced
                                        // navigation is available. Recenter is further limited to
                                        // FREE_SCROLL.
                                        if (isAdvancedNavigationAvailable){
                                            addAction(
                                                Action.Builder()
                                                    .setIcon(createIcon(R.drawable.ic_auto_settings))
                                                    .setOnClickListener {
                                                        // The target screen is picked from the state at the
                                                        // time of the click.
                                                        val screen = DsScreenManagerHolder.mainDsScreenManager.getScreenForKey(
                                                            if (state is SelectRouteState) "ROUTE_SETTINGS_SCREEN" else "SETTINGS_SCREEN"
                                                        )
                                                        skipCameraAnimation = true
                                                        CarScreenUtils.getScreenManager(carContext).push(screen)
                                                    }
                                                    .build()
                                            )
                                            if (trackLocationTypeFlow.value == MapTrackLocationType.FREE_SCROLL){
                                                addAction(
                                                    Action.Builder()
                                                        .setIcon(createIcon(trackLocationTypeFlow.value.iconResAuto))
                                                        .setOnClickListener {
                                                            resetTrackingToFollowMe()
                                                        }
                                                        .build()
                                                )
                                            }
                                        }

                                    // Exit returns to ReadyState, which also hides the maneuver
                                    // cards through the setter. It then calls onReset, rebuilds
                                    // the template and restores FOLLOW_ME tracking.
                                    addAction(
                                        Action.Builder()
                                            .setTitle(resources.getString(R.string.exit))
                                            .setOnClickListener {
                                                state = ReadyState.INSTANCE
                                                onReset()
                                                invalidate()
                                                resetTrackingToFollowMe()
                                            }
                                            .build()
                                    )
                                }.build()
                        )
                        .setMapActionStrip(buildMapActionStrip())
                        .build()
            }
            // MapState is a Java class, so the compiler can't see that the branches above cover
            // every subtype (its constructor is package-private); this branch is never reached.
            else -> throw IllegalStateException("Unknown map state $state")
        }
    }

    /**
     * Called for every parking-location emission from the collector started in init.
     */
    abstract fun onRouteUpdate(parkingLocationState: MapParkingLocationState)

    /**
     * Builds one row per AudioMode entry, in declaration order. The selected row gets a custom
     * tint and a check mark appended to its title.
     */
    private fun buildSoundItems() : ItemList{
        val selectedBgColor = android.graphics.Color.parseColor("#64D2FF")

        val selectedCarColor = CarColor.createCustom(
            selectedBgColor,
            selectedBgColor
        )

        var item = ItemList.Builder()
        // The selection is read once per build, so a mode change made elsewhere shows only after
        // the next invalidate.
        val selected = audioModeHolder.muteModeState.value

        for (mode in AudioMode.entries) {
            val isSelected = (selected == mode)
            val color =
                if (isSelected) selectedCarColor
                else CarColor.DEFAULT

            // The icon tint uses the same custom color for day and night, or CarColor.DEFAULT for
            // rows that are not selected.
            item.addItem(
                Row.Builder()
                    .setTitle(resources.getString(mode.labelId)+"${if (isSelected) "      ✔" else ""}")
                    .setImage(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                mode.iconResourceAA
                            )
                        )
                            .setTint(color)
                            .build()
                    )
                    .setOnClickListener {
                        // Applies the mode and goes back to the menu, where the sound row icon now
                        // shows the new mode.
                        audioModeHolder.setAudioMode(mode)
                        state = ActiveState.INSTANCE
                        invalidate()
                    }
                    .build()
            )
        }
        return item.build()
    }

    /**
     * Called when the navigation route becomes null and when Exit is tapped.
     */
    abstract fun onReset()

    /**
     * Receives the active route and its alternatives, which can be null, once per entry into
     * ErrorState.
     */
    abstract fun onPlaceSelected(result: MapRoute, routes: List<MapRoute>?)

    // Called each time the main menu template is built
    abstract fun onMenuOpened()

    /**
     * Called for each traffic-flag emission while a surface is live.
     */
    abstract fun onTrafficModeChanged(isTrafficEnabled: Boolean)

    /**
     * Ignores surfaces with a null surface or a zero dpi, width or height. isAtLeast(INITIALIZED)
     * is false only for DESTROYED, so a destroyed screen ignores every surface.
     */
    final override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        if (surfaceContainer.surface == null ||
            surfaceContainer.dpi == 0 ||
            surfaceContainer.height == 0 ||
            surfaceContainer.width == 0 || !lifecycle.currentState.isAtLeast(
                Lifecycle.State.INITIALIZED))
            return

        this.surfaceContainer = surfaceContainer
        // The virtual display takes the surface's size and dpi. OWN_CONTENT_ONLY keeps it showing
        // only what this presentation draws.
        virtualDisplay =
                carContext.getSystemService(DisplayManager::class.java)!!.createVirtualDisplay(
                        VIRTUAL_DISPLAY_NAME,
                        surfaceContainer.width,
                        surfaceContainer.height,
                        surfaceContainer.dpi,
                        surfaceContainer.surface,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                )
        if (virtualDisplay != null) {
            // All of the view setup and per-surface collectors below depend on the display having
            // been created.
            presentation = Presentation(contextToUseForUi, virtualDisplay!!.display)
            val containerLayout = FrameLayout(contextToUseForUi)
            // A new map view is created for each surface.
            val mapView = createMapView()
            mapSettingsJob = CarScreenUtils.launchInLifecycle(this) {
                trafficModeHolder.isTrafficEnabled.collect { isTrafficEnabled: Boolean ->
                    onTrafficModeChanged(isTrafficEnabled)
                }
            }


            val inflater = LayoutInflater.from(contextToUseForUi)
            // Inflating with a null root ignores the layout params of the XML root. That is why
            // speedLimitLayoutParams is passed when the view is added.
            speedLimitLayout = inflater.inflate(
                    R.layout.auto_speed_limit,
                    null
            )

            // Views are stacked in the order they are added: the map at the bottom, then the speed
            // limit, then the full-size overlay on top.
            containerLayout.addView(mapView)
            containerLayout.addView(speedLimitLayout, speedLimitLayoutParams)

            // The overlay is added only off the cluster and only when advanced navigation is
            // available at this moment.
            if (isAdvancedNavigationAvailable) {
                if (!isCluster) {
                    containerLayout.addView(
                        createNavigationOverlay(),
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
            val speedView =
                speedLimitLayout?.findViewById<SpeedLimitView>(R.id.speedLimitView)

            // Resources are handed to the view before any speed limit arrives.
            if (speedView != null) {
                speedView.appResources = resources
            }

            // On the cluster the whole badge layout is GONE, so changes to the inner view's
            // visibility below do not show.
            if (isCluster) {
                speedLimitLayout?.setVisibility(View.GONE)
            }
            presentation?.setContentView(containerLayout)
            presentation?.show()
            // A null value hides the badge. A positive value updates the text and shows it. Zero
            // or a negative value shows the badge with its previous text. For example, 50, then 0,
            // then null shows "50", keeps "50", then hides it.
            speedRefreshJob =
                    CarScreenUtils.launchInLifecycle(this) {
                        locationHolder.speedLimit.collect { speedLimit: Int? ->
                            if (speedView != null) {
                                if (speedLimit != null) {
                                    if (speedLimit > 0) {
                                        speedView.setSpeedLimit(speedLimit.toString())
                                    }
                                    speedView.visibility = View.VISIBLE
                                } else {
                                    speedView.visibility = View.GONE
                                }
                            }
                        }
                    }
            navigationProgressJob =
                CarScreenUtils.launchInLifecycle(this) {
                    // Every navigation-state emission goes through updateNavigationState.
                    navigationStateHolder.navigationState.collect { activeRoute: ActiveRoute? ->
                        updateNavigationState(activeRoute)
                    }
                }
            // External destinations are used only off the cluster.
            if (!isCluster) {
                destinationJob =
                    CarScreenUtils.launchInLifecycle(this) {
                        // A non-null destination first reaches onDataUpdated. Resetting the flow
                        // to null then emits again, so onDataUpdated runs a second time with null.
                        externalSearchDestinationHolder.destination.collect { destination ->
                            onDataUpdated(destination)
                            // Taken once: a later surface does not route to it again.
                            if (destination != null) externalSearchDestinationHolder.destination.value = null
                        }
                    }

            }
            // Runs after the presentation is shown and all per-surface collectors have started.
            onSurfaceReady()
        }
    }

    /**
     * Releases the display and cancels all collectors listed in cancelJobs, including the ones
     * started in init.
     */
    final override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        releaseDisplay()
    }

    /**
     * The presentation, the container and the inflater all use this context. It is initialized
     * after the init block, which does not read it.
     */
    private val contextToUseForUi: Context = carContext

    /**
     * Called once for each valid surface. The view it returns sits beneath the speed limit and the
     * overlay.
     */
    abstract fun createMapView(): MapView

    /**
     * Called only off the cluster when advanced navigation is available. The result is sized to
     * fill the container.
     */
    abstract fun createNavigationOverlay() : ConstraintLayout

    override fun onVisibleAreaChanged(visibleArea: Rect) {
        super.onVisibleAreaChanged(visibleArea)
        surfaceContainer?.let {
            // The end margin equals the part of the surface to the right of the visible area. For
            // example, width 1280 and right 1100 give a 180 px margin, so the badge stays inside
            // the visible edge.
            val endPadding: Int = it.width - visibleArea.right
            speedLimitLayoutParams.marginEnd = endPadding
            speedLimitLayout?.apply { layoutParams = speedLimitLayoutParams }
        }
    }

    /**
     * Converts the stable area into side insets measured from the surface edges, then hands them
     * to updateInsets.
     */
    final override fun onStableAreaChanged(stableArea: Rect) {
        super.onStableAreaChanged(stableArea)
        surfaceContainer?.let {
            val rightPadding = it.width - stableArea.right
            // Width 1280 with stable right 1200 gives a padding of 80, which is below the
            // threshold, so rightInset is 0.
            rightInset = if (rightPadding < HORIZONTAL_INSET_THRESHOLD) 0 else rightPadding
            // A stable left of 240 gives leftInset 240, while a stable left of 80 gives 0.
            leftInset = if (stableArea.left < HORIZONTAL_INSET_THRESHOLD) 0 else stableArea.left
            updateInsets()
        }
    }

    /**
     * Called only when the favorites template is built while isLoading is false.
     */
    abstract fun buildFavoriteItemList(): ItemList

    abstract fun buildCategoryItemList(): ItemList

    /**
     * Receives the non-null items of a CategoryItems state.
     */
    abstract fun buildSearchItemList(list : List<Any?>): ItemList

    /**
     * Receives the non-null items of a SelectRouteState. Null items show the no-routes message
     * instead.
     */
    abstract fun buildRouteItemList(list: List<Any?>): ItemList

    /**
     * Any pan gesture leaves follow-me tracking.
     */
    override fun onScroll(distanceX: Float, distanceY: Float) {
        super.onScroll(distanceX, distanceY)
        switchToFreeScroll()
    }

    /**
     * A pinch does the same, and in ErrorState it restarts the recenter timer.
     */
    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
        super.onScale(focusX, focusY, scaleFactor)
        switchToFreeScroll()
    }
}
