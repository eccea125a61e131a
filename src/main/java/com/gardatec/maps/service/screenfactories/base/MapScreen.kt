/*
 * Runs the map surface of a car navigation screen. When the host hands over a surface, it creates
 * a virtual display and shows a Presentation on it holding the subclass map view, a speed limit
 * badge and, for premium non-cluster screens, a maneuver view. It then starts flow collectors for
 * speed, navigation state and external destinations. A sealed ScreenState picks the template that
 * onGetTemplate builds, and its setter hides the maneuver layout or clears route settings on each
 * real change. Gestures switch tracking to free scroll, and during navigation a timer returns it
 * to follow-me; subclasses supply the map, lists, zoom and navigation work through abstract hooks.
 */
package com.gardatec.maps.service.screenfactories.base

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Presentation
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.ScreenManagerProvider
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.view.SpeedLimitView
import com.gardatec.maps.presentation.viewstate.MapParkingLocationState
import com.gardatec.maps.service.util.getDisplayName
import com.gardatec.maps.service.util.getScreenManager
import com.gardatec.maps.service.util.repeatOnResumed
import com.mapbox.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import dortavio.core.common.model.MapType
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.feature.maps.R

/**
 * Subclasses supply the map and maneuver views, list contents, zoom reading and navigation start
 * and stop. isCluster turns off the maneuver view, hides the speed limit badge and skips external
 * destination handling. locationHolder and mapBoxCarContext go to BaseAutoLocationScreen.
 */
abstract class MapScreen(
    locationHolder: LocationHolder,
    mapBoxCarContext: MapboxCarContext,
    internal val mapDataHolder: MapDataHolder,
    private val trafficModeHolder: TrafficModeStore,
    private val parkingLocationHolder: ParkingLocationHolder,
    internal val navigationStateHolder: NavigationStateHolder,
    val nightModeTrigger: NightModeHolder,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val externalSearchDestinationHolder: ExternalSearchDestinationHolder,
    private val resources: Resources,
    private val isCluster: Boolean
) : BaseAutoLocationScreen(mapBoxCarContext, locationHolder), SurfaceCallback {

    /**
     * Handles of the coroutines started in init and onSurfaceAvailable, kept so
     * onMapsSurfaceDestroyed can cancel each one.
     */
    private var mapSettingsJob: Job? = null
    private var speedRefreshJob: Job? = null
    private var navigationProgressJob: Job? = null
    private var parkingLocationJob: Job? = null
    private var destinationJob: Job? = null
    private var subscriptionTypeJob: Job? = null

    abstract fun onExternalSearchResult(result: Any)

    abstract fun stopNavigation()
    /**
     * The virtual display and presentation exist only between onSurfaceAvailable and
     * onSurfaceDestroyed; the display renders into the host surface and the presentation shows the
     * views on it.
     */
    private var virtualDisplay: VirtualDisplay? = null
    private var presentation: Presentation? = null
    /**
     * Held so onVisibleAreaChanged can reapply the margin. It is cleared on surface destruction so
     * later area callbacks leave the dismissed view alone.
     */
    private var speedLimitLayout: View? = null

    /**
     * Selects the template that onGetTemplate builds. The setter does not rebuild anything, so
     * callers call invalidate after assigning.
     */
    internal var state: ScreenState = ScreenState.Map
        set(value) {
            // Objects compare by identity and the data classes by value. Assigning an equal
            // CategoryItems or SelectRoute is therefore a no-op and skips both side effects below.
            if (field == value) return

            Log.d("CarDebug", "MapScreen state: ${value.javaClass.simpleName}")
            field = value

            // Entering Navigation keeps the maneuver layout; every other state hides it.
            if (value !is ScreenState.Navigation) {
                hideManeuverLayout()
            }

            // True for Map, Navigation and MapMenu, false for Favorites, Categories, CategoryItems
            // and SelectRoute. Browsing lists or picking a route therefore keeps the current route
            // settings.
            if (value.shouldResetSearchSettings)
                clearRouteSettings()
        }

    abstract fun prepareMapView(): View

    abstract fun prepareManeuverView(): View

    abstract fun getCurrentZoom(): Float

    /**
     * Only adds to zoomDelta here; subclasses may override it. changeTrackType resets the delta to
     * zero, so a tracking change drops any accumulated zoom.
     */
    open fun zoomBy(by: Float) {
        zoomDelta += by
    }

    abstract fun searchByText(value: String)

    abstract fun setupTrafficMode(visible: Boolean)

    abstract fun getCategoriesItemList(): ItemList

    abstract fun getCategoryDataItemList(items: List<CategoryItemPlaceDisplayModel>): ItemList

    abstract fun getFavoritesItemList(): ItemList

    abstract fun getRoutesItemList(routes: List<MapRoute>): ItemList

    /**
     * Does not stop navigation directly. It emits StopNavigation, which reaches
     * onNavigationStateChange through the collector started in onSurfaceAvailable.
     */
    fun sendStopNavigation() = lifecycleScope.launch {
        navigationStateHolder.navigationState.emit(NavigationStateHolder.NavigationState.StopNavigation)
    }

    /**
     * The setter invalidates on every assignment, even when the value is unchanged. While it is
     * true, the list templates show a loading state and set no item list.
     */
    var isLoading = false
        set(value) {
            field = value
            invalidate()
        }

    abstract fun getTimeLeft(routeProgressInfo: TripProgressUpdateValue): CharSequence?

    abstract fun getDistanceLeft(routeProgressInfo: TripProgressUpdateValue): CharSequence?

    abstract fun getArrivalTime(routeProgressInfo: TripProgressUpdateValue): CharSequence?

    abstract fun refreshSearchHistory()

    abstract fun setParkingLocation(parkingLocationState: MapParkingLocationState)

    /**
     * Each state maps to one branch of onGetTemplate and to the state a back press leads to.
     */
    sealed class ScreenState {
        // Back steps run from CategoryItems to Categories to MapMenu to Map, and Favorites also
        // returns to MapMenu. Map and Navigation fall to Map, and SelectRoute overrides this with
        // the state it was opened from.
        open val backPressedState: ScreenState
            get() = when (this) {
                is SelectRoute -> MapMenu
                is CategoryItems -> Categories
                is Categories -> MapMenu
                is Favorites -> MapMenu
                is MapMenu -> Map
                else -> Map
            }
        // Read by the state setter; it defaults to true, so a state clears route settings unless
        // it overrides this.
        open val shouldResetSearchSettings: Boolean
            get() = true
        object Map : ScreenState()
        object Navigation : ScreenState()
        object MapMenu : ScreenState()
        object Favorites : ScreenState() {
            override val shouldResetSearchSettings: Boolean
                get() = false
        }

        // items defaults to null, and the category list template adds entries only once it holds a
        // list.
        data class CategoryItems(val category: MapBoxCategories,
                                 val items: List<CategoryItemPlaceDisplayModel>? = null) : ScreenState() {
            override val shouldResetSearchSettings: Boolean
                get() = false
        }

        // items stays null until routes are known, and once loading ends a null list shows as a
        // no-routes message. previousState is the back target.
        data class SelectRoute(val items: List<MapRoute>?,
                               private val previousState: ScreenState) : ScreenState() {
            constructor(previousState: ScreenState): this(items = null, previousState = previousState)
            override val backPressedState: ScreenState
                get() = previousState
            override val shouldResetSearchSettings: Boolean
                get() = false
        }

        object Categories : ScreenState() {
            override val shouldResetSearchSettings: Boolean
                get() = false
        }
    }

    /**
     * Set by the subscription collector. It controls the search action and the navigation settings
     * and recenter actions. It is also read once per surface in onSurfaceAvailable to decide
     * whether the maneuver view is added.
     */
    var isAdvancedNavigationAvailable = false

    private val VIRTUAL_DISPLAY_NAME = "MapboxMapsScreen"

    /**
     * Current camera tracking mode. onScroll and onScale move it to FREE_SCROLL, and the action
     * strips offer a recenter action only while it is FREE_SCROLL.
     */
    val trackLocationTypeFlow = MutableStateFlow(MapTrackLocationType.FOLLOW_ME)

    protected var zoomDelta = 0f

    private val channelId = "your_channel_id"
    private val channelName = "Your Channel Name"
    private val importance = NotificationManager.IMPORTANCE_DEFAULT
    /**
     * The channel object is built at construction and registered with the notification manager in
     * init.
     */
    private val channel = NotificationChannel(channelId, channelName, importance)
    private val notificationManager = carContext.getSystemService(NotificationManager::class.java)

    init {
        // Started at construction rather than in onSurfaceAvailable; its job is still among those
        // cancelled in onMapsSurfaceDestroyed.
        parkingLocationJob = repeatOnResumed(this) {
            parkingLocationHolder.mapParkingLocationState.collect {
                setParkingLocation(it)
            }
        }
        notificationManager.createNotificationChannel(channel)
        // Premium maps enable the advanced navigation features
        subscriptionTypeJob = repeatOnResumed(this) {
            mapsSubscriptionManager.mapTypeState.collect {
                // Each emitted map type resets tracking to FOLLOW_ME. changeTrackType invalidates
                // only when the type actually changes, so a flag change while already following
                // does not rebuild the template by itself.
                isAdvancedNavigationAvailable = it == MapType.MAPBOX_PREMIUM
                changeTrackType(MapTrackLocationType.FOLLOW_ME)
            }
        }
    }

    /**
     * Context used for the Presentation, the frame and the inflater. It defaults to carContext and
     * is open so a subclass can supply another one.
     */
    open val contextToUseForUi: Context = carContext

    companion object {
        private const val MAX_AA_ALERT_DURATION = 30L * 1000L
        private const val RECENTER_DELAY = 5000L // 5 seconds in milliseconds
        /**
         * Right-side gaps narrower than this many pixels count as zero in onStableAreaChanged.
         */
        private const val RIGHT_INSET_THRESHOLD = 100
        /**
         * The zoom buttons move by ZOOM_STEP and refuse any step that would leave the range from
         * ZOOM_MIN to ZOOM_MAX.
         */
        private const val ZOOM_MIN = 3f
        private const val ZOOM_MAX = 19f
        private const val ZOOM_STEP = 0.5f

        private const val AA_ALERT_ID = 100
    }

    /**
     * A null argument advances to typeAfterClick of the current type, which the recenter actions
     * rely on. zoomDelta is reset whatever the result, and the template is invalidated only when
     * the type differs, because the action strips depend on it.
     */
    fun changeTrackType(newTrackType: MapTrackLocationType? = null) = lifecycleScope.launch {
        zoomDelta = 0f
        val currentTrackType = trackLocationTypeFlow.value
        val resolvedTrackType = newTrackType ?: currentTrackType.typeAfterClick
        trackLocationTypeFlow.emit(
            resolvedTrackType
        )
        if (currentTrackType != resolvedTrackType) invalidate()
    }

    /**
     * Any pan or pinch leaves follow mode, after the super call has handled the gesture.
     */
    override fun onScroll(distanceX: Float, distanceY: Float) {
        super.onScroll(distanceX, distanceY)
        switchToFreeScroll()
    }

    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
        super.onScale(focusX, focusY, scaleFactor)
        switchToFreeScroll()
    }

    private var recenterJob: Job? = null

    /**
     * During navigation each gesture restarts the recenter timer, even when already in
     * FREE_SCROLL. Tracking therefore returns 5 s after the last gesture, not the first.
     */
    internal fun switchToFreeScroll() {
        if (trackLocationTypeFlow.value != MapTrackLocationType.FREE_SCROLL) {
            changeTrackType(MapTrackLocationType.FREE_SCROLL)
        }
        if (state == ScreenState.Navigation) {
            startRecenterTimer()
        }
    }

    /**
     * Cancelling the previous job first keeps at most one timer pending. The state is checked
     * again after the delay, because navigation may have ended meanwhile, and then no recenter
     * happens.
     */
    private fun startRecenterTimer() {
        recenterJob?.cancel() // Cancel any existing timer
        recenterJob = lifecycleScope.launch {
            delay(RECENTER_DELAY)
            if (state == ScreenState.Navigation) {
                switchToFollowMe()
            }
        }
    }

    internal fun switchToFollowMe() {
        if (trackLocationTypeFlow.value != MapTrackLocationType.FOLLOW_ME) {
            changeTrackType(MapTrackLocationType.FOLLOW_ME)
        }
    }

    /**
     * The surface must be non-null with nonzero size and dpi. The container is stored before the
     * display is built so area callbacks can use its width. If createVirtualDisplay returns null,
     * the method stops with the container stored but no presentation or collectors.
     */
    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        if (!surfaceContainer.isSurfaceReady()) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            Log.d("CarDebug", "Lifecycle is not initialized")
            return
        }

        this.surfaceContainer = surfaceContainer

        // The virtual display matches the host surface's width, height and dpi and draws into that
        // surface. OWN_CONTENT_ONLY limits it to content placed on it by this app.
        val display = carContext.getSystemService(DisplayManager::class.java)
            .createVirtualDisplay(
                /* name = */ VIRTUAL_DISPLAY_NAME,
                /* width = */ surfaceContainer.width,
                /* height = */ surfaceContainer.height,
                /* density = */ surfaceContainer.dpi,
                /* surface = */ surfaceContainer.surface,
                /* flags = */ DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
            ).also {
                virtualDisplay = it
            } ?: return
        presentation = Presentation(contextToUseForUi, display.display)

        // Views stack in add order: the map at the bottom, the speed limit badge at the bottom
        // end, then the maneuver view filling the frame on top.
        val mainLayout = FrameLayout(contextToUseForUi)
        val mapView = prepareMapView()
        // Started only after prepareMapView, so setupTrafficMode is called once a map view has
        // been made.
        subscribeMapSettings()

        @SuppressLint("InflateParams")
        val speedLimit = LayoutInflater
            .from(contextToUseForUi)
            .inflate(R.layout.auto_speed_limit, null)
            .also {
                speedLimitLayout = it
            }

        mainLayout.addView(mapView)
        mainLayout.addView(speedLimit, speedLimitLayoutParams)
        // The flag is read once here. A later subscription change does not add or remove the
        // maneuver view until a new surface arrives.
        if (isAdvancedNavigationAvailable && !isCluster)
            mainLayout.addView(prepareManeuverView(), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))

        val speedLimitView = speedLimit.findViewById<SpeedLimitView>(R.id.speedLimitView)
        speedLimitView?.setAppResources(resources)

        // On the cluster the badge is still inflated and added to the frame, but hidden.
        if (isCluster) speedLimit?.visibility = View.GONE
        presentation?.setContentView(mainLayout)

        presentation?.show()

        // Passes null instead of the limit whenever isSpeedLimitAvailable is false.
        speedRefreshJob = repeatOnResumed(this) {
            locationHolder.speedViewState.collect {
                speedLimitView.refresh(
                    it.currentSpeed,
                    if (it.isSpeedLimitAvailable) it.speedLimit else null,
                    MapUtils.isImperialUnits(),
                    it.isUSACitizen
                )
            }
        }

        // Navigation start and stop requests, including those from sendStopNavigation, are handled
        // only through this collector, which is started per surface.
        navigationProgressJob = repeatOnResumed(this) {
            navigationStateHolder.navigationState.collect {
                onNavigationStateChange(it)
            }
        }

        if (!isCluster)
            // Each destination is handled once, then the holder is reset to null; the following
            // null value is skipped by the check.
            destinationJob = repeatOnResumed(this) {
                externalSearchDestinationHolder.destination.collect {
                    if (it != null) {
                        onExternalSearchResult(it)
                        externalSearchDestinationHolder.destination.value = null
                    }
                }
            }

        // Hook for subclasses, called last so the presentation and collectors are already in
        // place.
        onMapsSurfaceCreated()
    }

    abstract fun onNavigationProgressState(navigationProgressState: NavigationProgressStateHolder.NavigationProgressState)

    open fun onMapsSurfaceCreated() {

    }

    abstract fun onStableAreaChanged()

    abstract fun clearRouteSettings()

    abstract fun clearSearchResults()

    /**
     * Overrides should call super so these jobs are cancelled; this also cancels the parking and
     * subscription collectors started in init.
     */
    open fun onMapsSurfaceDestroyed() {
        speedRefreshJob?.cancel()
        mapSettingsJob?.cancel()
        parkingLocationJob?.cancel()
        navigationProgressJob?.cancel()
        subscriptionTypeJob?.cancel()
        destinationJob?.cancel()
    }

    /**
     * The badge reference and container are cleared so later area callbacks return early. The
     * presentation is dismissed before its virtual display is released.
     */
    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        speedLimitLayout = null
        presentation?.dismiss()
        virtualDisplay?.release()
        this.surfaceContainer = null
        onMapsSurfaceDestroyed()
    }

    /**
     * Pixels the host covers to the right of the stable area, or 0 below RIGHT_INSET_THRESHOLD;
     * set before subclasses get onStableAreaChanged().
     */
    internal var rightInset = 0
    internal var surfaceContainer: SurfaceContainer? = null
    override fun onStableAreaChanged(stableArea: Rect) {
        super.onStableAreaChanged(stableArea)
        val container = surfaceContainer ?: return

        // Example: width 1920 with a stable right edge of 1850 gives 70, below 100, so 0; a right
        // edge of 1600 gives 320.
        rightInset = (container.width - stableArea.right).let {
            if (it < RIGHT_INSET_THRESHOLD) 0 else it
        }

        // Calls the abstract no-argument overload, which can read the updated rightInset.
        onStableAreaChanged()
    }

    /**
     * One params object is kept across callbacks; onVisibleAreaChanged mutates it and reassigns it
     * so the badge picks up the new margin.
     */
    private val speedLimitLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
    )

    override fun onVisibleAreaChanged(visibleArea: Rect) {
        super.onVisibleAreaChanged(visibleArea)
        val container = surfaceContainer ?: return
        // Keeps the badge clear of whatever the host draws on the right. Example: width 1920 and
        // visible right 1700 give a 220 px end margin.
        speedLimitLayoutParams.marginEnd = container.width - visibleArea.right
        speedLimitLayout?.layoutParams = speedLimitLayoutParams
    }

    /**
     * A container with a null surface or any zero dimension is not ready, and onSurfaceAvailable
     * ignores it.
     */
    private fun SurfaceContainer.isSurfaceReady(): Boolean {
        val s = surface
        val d = dpi
        val h = height
        val w = width
        return s != null && d != 0 && h != 0 && w != 0
    }

    /**
     * The when is exhaustive over the sealed states, so a new state needs a new branch here.
     */
    override fun onGetTemplate(): Template {
        return when (state) {
            is ScreenState.Navigation -> buildNavigationTemplate()
            is ScreenState.SelectRoute -> buildSelectRouteNavigationTemplate()
            is ScreenState.CategoryItems -> buildCategoryDataNavigationTemplate()
            is ScreenState.Categories -> buildCategoriesNavigationTemplate()
            is ScreenState.Favorites -> buildFavoritesNavigationTemplate()
            is ScreenState.MapMenu -> buildMenuNavigationTemplate()
            is ScreenState.Map -> buildMapTemplate()
        }
    }

    /**
     * Whatever the pushed screen returns goes straight to onExternalSearchResult, the same handler
     * used for destinations from the holder.
     */
    private fun startSearchScreenForResult() {
        screenManager.pushForResult(ScreenManagerProvider.getMainDsScreenManager().createScreen("EXTERNAL_SEARCH_SCREEN")) {
            onExternalSearchResult(it)
        }
    }

    /**
     * Title, back header and both action strips are always set; the item list is added only when
     * not loading.
     */
    private fun buildSelectRouteNavigationTemplate(): Template {
        val state = state // this opens smart cast
        val places = PlaceListNavigationTemplate.Builder()
            .setActionStrip(buildActionStrip(true))
            .setMapActionStrip(buildMapActionStrip())
            .setLoading(isLoading)
            .setTitle(resources.getString(R.string.auto_routes))
            .setHeaderAction(Action.BACK)

        if (!isLoading) {
            if (state is ScreenState.SelectRoute) {
                // When not loading, a list is always set: routes from getRoutesItemList, or an
                // empty list carrying a no-routes message when items is null.
                places.setItemList(
                    if (state.items != null) getRoutesItemList(state.items) else
                        ItemList.Builder()
                            .setNoItemsMessage(resources.getString(R.string.mapbox_routes_error_no_routes_found))
                            .build()
                )
            }
        }

        return places.build()
    }

    /**
     * The title is the category's display name in the CategoryItems state, and otherwise the
     * generic categories string.
     */
    private fun buildCategoryDataNavigationTemplate(): Template {
        val state = state // this opens smart cast
        val places = PlaceListNavigationTemplate.Builder()
            .setActionStrip(buildActionStrip(true))
            .setMapActionStrip(buildMapActionStrip())
            .setLoading(isLoading)
            .setTitle((state as? ScreenState.CategoryItems)?.category?.category?.getDisplayName() ?:
            resources.getString(R.string.mapbox_search_categories))
            .setHeaderAction(Action.BACK)

        if (!isLoading) {
            // Items are listed only once the state is CategoryItems with a non-null list.
            if (state is ScreenState.CategoryItems && state.items != null) {
                places.setItemList(getCategoryDataItemList(state.items))
            }
        }

        return places.build()
    }

    private fun buildFavoritesNavigationTemplate(): Template {
        val places = PlaceListNavigationTemplate.Builder()
            .setActionStrip(buildActionStrip(true))
            .setMapActionStrip(buildMapActionStrip())
            .setLoading(isLoading)
            .setTitle(resources.getString(R.string.mapbox_search_favorites))
            .setHeaderAction(Action.BACK)

        if (!isLoading) {
            places.setItemList(getFavoritesItemList())
        }

        return places.build()
    }

    private fun buildCategoriesNavigationTemplate(): Template {
        val places = PlaceListNavigationTemplate.Builder()
            .setActionStrip(buildActionStrip(true))
            .setMapActionStrip(buildMapActionStrip())
            .setLoading(isLoading)
            .setTitle(resources.getString(R.string.mapbox_search_categories))
            .setHeaderAction(Action.BACK)

        if (!isLoading) {
            places.setItemList(getCategoriesItemList())
        }

        return places.build()
    }

    /**
     * Clears search results each time the menu template is built, not only when the menu is first
     * entered.
     */
    private fun buildMenuNavigationTemplate(): Template {
        clearSearchResults()

        return PlaceListNavigationTemplate.Builder()
            .setActionStrip(buildActionStrip(true))
            .setMapActionStrip(buildMapActionStrip())
            .setTitle(resources.getString(R.string.app_name))
            .setHeaderAction(Action.BACK)
            .setItemList(
                ItemList.Builder()
                    .addItem(
                        Row.Builder()
                            .setTitle(resources.getString(R.string.search))
                            .setImage(getImageWithDefaultTint(R.drawable.ic_auto_search))
                            .setBrowsable(true)
                            .setOnClickListener {
                                // History is refreshed before the search screen is pushed.
                                refreshSearchHistory()
                                startSearchScreenForResult()
                            }
                            .build()
                    )
                    .addItem(
                        Row.Builder()
                            .setTitle(resources.getString(R.string.mapbox_search_favorites))
                            .setImage(getImageWithDefaultTint(R.drawable.ic_auto_favorites))
                            .setBrowsable(true)
                            .setOnClickListener {
                                // Favorites and Categories keep route settings, since they don't
                                // reset them. invalidate is needed because the setter does not
                                // rebuild the template.
                                state = ScreenState.Favorites
                                invalidate()
                            }
                            .build()
                    )
                    .addItem(
                        Row.Builder()
                            .setTitle(resources.getString(R.string.mapbox_search_categories))
                            .setImage(getImageWithDefaultTint(R.drawable.ic_auto_category))
                            .setBrowsable(true)
                            .setOnClickListener {
                                state = ScreenState.Categories
                                invalidate()
                            }
                            .build()
                    )
                    .build()
            ).build()
    }

    /**
     * Passing false lets buildActionStrip add the search action, which list templates leave out.
     */
    private fun buildMapTemplate(): Template {
        return NavigationTemplate.Builder()
            .setActionStrip(buildActionStrip(false))
            .setMapActionStrip(buildMapActionStrip())
            .build()
    }

    private fun buildNavigationTemplate(): Template {
        return NavigationTemplate.Builder()
            .setActionStrip(buildNavigationActionStrip())
            .setMapActionStrip(buildMapActionStrip())
            .build()
    }

    abstract fun startNavigationForRoute(selectedRoute: MapRoute, sortedRoutes: List<MapRoute>)

    /**
     * Stop always calls stopNavigation and invalidates, but moves to Map only from Navigation, so
     * a stop while a list is open keeps that list. Start is ignored while already navigating.
     */
    private fun onNavigationStateChange(navigationState: NavigationStateHolder.NavigationState) {
        when (navigationState) {
            is NavigationStateHolder.NavigationState.StopNavigation -> {
                if (state is ScreenState.Navigation) {
                    state = ScreenState.Map
                }
                stopNavigation()
                invalidate()
            }

            is NavigationStateHolder.NavigationState.StartNavigation -> {
                if (state !is ScreenState.Navigation) {
                    // The state is set before startNavigationForRoute, so the setter's
                    // clearRouteSettings runs first and the route starts from cleared settings.
                    state = ScreenState.Navigation
                    startNavigationForRoute(navigationState.route, navigationState.routes)
                    invalidate()
                }
            }
        }
    }

    private fun buildMapActionStrip(): ActionStrip {
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_plus))
                    .setOnClickListener {
                        // The resulting zoom is checked before stepping. At 18.6, adding 0.5 gives
                        // 19.1, which exceeds 19, so plus does nothing. At 18.5 it steps to 19.0.
                        if (getCurrentZoom() + ZOOM_STEP <= ZOOM_MAX) {
                            zoomBy(ZOOM_STEP)
                        }
                    }
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_minus))
                    .setOnClickListener {
                        if (getCurrentZoom() - ZOOM_STEP >= ZOOM_MIN) {
                            zoomBy(-ZOOM_STEP)
                        }
                    }
                    .build()
            )
            .addAction(
                Action.Builder(Action.PAN)
                    .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_fullscreen))
                    .build()
            ).addAction(
                Action.Builder()
                    .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_exclamation))
                    .setOnClickListener {
                        // Tracking is put back on FOLLOW_ME before the alert screen is pushed.
                        if (trackLocationTypeFlow.value == MapTrackLocationType.FREE_SCROLL)
                            changeTrackType(MapTrackLocationType.FOLLOW_ME)
                        getScreenManager(carContext).push(
                            ScreenManagerProvider.getMainDsScreenManager().createScreen(
                                "ADD_SCOUT_ALERT_SCREEN")
                        )
                    }
                    .build()
            )
            .build()
    }

    /**
     * isList is true for the list templates, which leave out the search action. Settings is always
     * present, and recenter appears only in FREE_SCROLL.
     */
    private fun buildActionStrip(isList: Boolean): ActionStrip {
        val actionStripBuilder = ActionStrip.Builder()

        if (isAdvancedNavigationAvailable && !isList)
            actionStripBuilder.addAction(
                Action.Builder()
                    .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_search))
                    .setOnClickListener {
                        state = ScreenState.MapMenu
                        refreshSearchHistory()
                        invalidate()
                    }
                    .build()
            )

        actionStripBuilder.addAction(
            Action.Builder()
                .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_settings))
                .setOnClickListener {
                    // From route selection the route settings screen opens; from every other state
                    // the general settings screen opens.
                    val settingsScreen = ScreenManagerProvider.getMainDsScreenManager().createScreen(
                        if (state is ScreenState.SelectRoute)
                            "ROUTE_SETTINGS_SCREEN"
                        else
                            "SETTINGS_SCREEN"
                    )
                    getScreenManager(carContext).push(settingsScreen)
                }
                .build()
        )

        if (trackLocationTypeFlow.value == MapTrackLocationType.FREE_SCROLL) {
            actionStripBuilder.addAction(
                Action.Builder()
                    .setIcon(getImageWithDefaultTint(trackLocationTypeFlow.value.iconResAuto))
                    .setOnClickListener {
                        // With no argument, the next type comes from typeAfterClick of the current
                        // one.
                        changeTrackType()
                    }
                    .build()
            )
        }

        return actionStripBuilder.build()
    }

    /**
     * Without advanced navigation only the exit action is shown.
     */
    private fun buildNavigationActionStrip(): ActionStrip {
        val actionStripBuilder = ActionStrip.Builder()

        if (isAdvancedNavigationAvailable) {
            actionStripBuilder.addAction(
                Action.Builder()
                    .setIcon(getImageWithDefaultTint(R.drawable.ic_auto_settings))
                    .setOnClickListener {
                        getScreenManager(carContext).push(
                            ScreenManagerProvider.getMainDsScreenManager().createScreen(
                                if (state is ScreenState.SelectRoute)
                                    "ROUTE_SETTINGS_SCREEN"
                                else
                                    "SETTINGS_SCREEN"
                            )
                        )
                    }
                    .build()
            )

            if (trackLocationTypeFlow.value == MapTrackLocationType.FREE_SCROLL) {
                actionStripBuilder.addAction(
                    Action.Builder()
                        .setIcon(getImageWithDefaultTint(trackLocationTypeFlow.value.iconResAuto))
                        .setOnClickListener {
                            changeTrackType()
                        }
                        .build()
                )
            }
        }

        // Exit Button
        actionStripBuilder.addAction(
            Action.Builder()
                .setTitle(resources.getString(R.string.exit))
                .setOnClickListener {
                    // Goes through the holder, so any collector of navigationState sees the stop,
                    // this screen included.
                    sendStopNavigation()
                }
                .build()
        )

        return actionStripBuilder.build()
    }

    /**
     * Each back press moves one step along backPressedState, for example CategoryItems to
     * Categories to MapMenu to Map. Only from Map is the press passed to the base class.
     */
    override fun onBackPressed(): Boolean {
        return if (state != ScreenState.Map) {
            state = state.backPressedState
            invalidate()
            true
        } else {
            super.onBackPressed()
        }
    }

    abstract fun hideManeuverLayout()

    /**
     * Night mode takes part in the combine but only the traffic value is used, so a night mode
     * change calls setupTrafficMode again with the same traffic setting.
     */
    internal fun subscribeMapSettings() {
        mapSettingsJob = repeatOnResumed(this) {
            combine(
                nightModeTrigger.getNightMode(),
                trafficModeHolder.trafficModeState
            ) { isNight , isTrafficEnabled ->
                isNight to isTrafficEnabled
            }.collect {
                setupTrafficMode(it.second)
            }
        }
    }
}
