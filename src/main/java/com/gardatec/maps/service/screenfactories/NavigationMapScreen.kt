package com.gardatec.maps.service.screenfactories

import android.content.SharedPreferences
import android.content.res.Resources
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.model.Distance
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.car.app.navigation.model.Trip
import androidx.core.graphics.drawable.IconCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.usecase.LaunchForegroundServiceUseCase
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.MapRouteProgress
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.ActiveRoute
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder.NavigationProgressState
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.presentation.adapter.ManeuverViewHolder
import com.gardatec.maps.presentation.adapter.ManeuverViewType
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.viewstate.AlertsViewState
import com.gardatec.maps.presentation.viewstate.MapParkingLocationState
import com.gardatec.maps.service.screenfactories.base.AbstractMapScreen
import com.gardatec.maps.service.screenfactories.base.ActiveState
import com.gardatec.maps.service.screenfactories.base.SelectRouteState
import com.gardatec.maps.service.util.formatDistanceSpan
import com.gardatec.maps.service.util.toManeuverType
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineApiOptions
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineViewOptions
import dortavio.core.common.utils.MapsSubscriptionManager
import app.resources7.DrawableIds
import dortavio.feature.maps.databinding.ItemManeuverNearestBinding
import dortavio.feature.maps.databinding.ItemManeuverNextBinding
import dortavio.feature.maps.databinding.LayoutNavigationManeuverBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.TimeZone
import androidx.car.app.navigation.model.Maneuver as CarManeuver

/**
 * The car map screen that NavigationScreenFactory builds: draws the map on the car surface, the
 * maneuver cards while navigating, and fills the favorites, categories and routes lists of
 * AbstractMapScreen from the search and navigation repositories.
 */
class NavigationMapScreen(
    private val mapPrefs: SharedPreferences,
    val resources: Resources,
    val navigationRepository: NavigationRepository,
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase,
    val appLocationManager: NavigationController,
    audioModeHolder: AudioModeManager,
    externalSearchDestinationHolder: ExternalSearchDestinationHolder,
    locationHolder: LocationHolder,
    mapDataHolder: MapDataHolder,
    val navigationProgressStateHolder: NavigationProgressStateHolder,
    navigationStateHolder: NavigationStateHolder,
    nightModeTrigger: NightModeHolder,
    parkingLocationHolder: ParkingLocationHolder,
    val routeSettingsHolder: RoutePreferencesHolder,
    private val simulateDrivingTrigger: SimulateDrivingHolder,
    trafficModeHolder: TrafficModeStore,
    val tripProgressApi: MapboxTripProgressApi,
    private val tripProgressFormatter: TripProgressUpdateFormatter,
    mapboxCarContext: MapboxCarContext,
    val navigationLocationProvider: NavigationLocationProvider,
    private val preferenceHelper: IPreferenceHelper,
    private val mapBoxSearchRepository: MapBoxSearchRepository,
    private val userIconHelper: UserIconHelper,
    mapsSubscriptionManager: MapsSubscriptionManager,
    private val launchForegroundServiceUseCase: LaunchForegroundServiceUseCase,
    private val isCluster: Boolean
) : AbstractMapScreen(
    locationHolder,
    mapboxCarContext,
    mapDataHolder,
    trafficModeHolder,
    parkingLocationHolder,
    navigationStateHolder,
    nightModeTrigger,
    mapsSubscriptionManager,
    externalSearchDestinationHolder,
    resources,
    isCluster,
    audioModeHolder
) {
    companion object {
        private const val DEFAULT_ZOOM = 15.0
        private const val TRAFFIC_DAY_STYLE = "mapbox://styles/mapbox/traffic-day-v2"
        private const val TRAFFIC_NIGHT_STYLE = "mapbox://styles/mapbox/traffic-night-v2"
        private const val DAY_STYLE = "mapbox://styles/mapbox/streets-v12"
        private const val NIGHT_STYLE = "mapbox://styles/mapbox/dark-v11"
    }

    var mapView: MapView? = null
        private set
    var routeLineApi: MapboxRouteLineApi? = null
        private set
    var routeLineView: MapboxRouteLineView? = null
        private set
    var viewportDataSource: MapboxNavigationViewportDataSource? = null
        private set

    // ── Markers: one manager per alert kind, plus one for the parking place ──
    var pointAnnotationManagerLive: PointAnnotationManager? = null
        private set
    var pointAnnotationManagerDefender: PointAnnotationManager? = null
        private set
    var pointAnnotationManagerScout: PointAnnotationManager? = null
        private set
    private var pointAnnotationManagerParking: PointAnnotationManager? = null
    private var pointAnnotationManagerRouteEnd: PointAnnotationManager? = null
    val liveAlertMarkers = ArrayList<PointAnnotation>()
    val defenderAlertMarkers = ArrayList<PointAnnotation>()
    val scoutAlertMarkers = ArrayList<PointAnnotation>()
    private var alertsJob: Job? = null

    private var overlayBinding: LayoutNavigationManeuverBinding? = null
    private val maneuverAdapter = ManeuverAdapter()
    private val turnIconsApi by lazy(TurnIconsApiProvider)

    private var favoritePlaces: List<FavoritePlaceDisplayModel> = emptyList()
    private var homePlace: FavoritePlaceDisplayModel? = null
    private var workPlace: FavoritePlaceDisplayModel? = null
    private var parkingPoint: Point? = null
    private var trafficEnabled = false
    private var lastDestination: Point? = null

    private var favoritesJob: Job? = null
    private var locationJob: Job? = null
    private var progressJob: Job? = null
    private var requestJob: Job? = null

    override fun getScreenClass(): Class<*> = NavigationScreenFactory::class.java

    fun getMapBoxSearchRepository() = mapBoxSearchRepository

    // ── Surface ─────────────────────────────────────────────────────────────

    override fun createMapView(): MapView {
        val view = MapView(carContext)
        view.location.setLocationProvider(navigationLocationProvider)
        view.location.enabled = true
        view.location.addOnIndicatorPositionChangedListener(RouteLineIndicatorListener(this))
        mapView = view
        routeLineApi = MapboxRouteLineApi(MapboxRouteLineApiOptions.Builder().build())
        routeLineView = MapboxRouteLineView(MapboxRouteLineViewOptions.Builder(carContext).build())
        viewportDataSource = MapboxNavigationViewportDataSource(view.mapboxMap)
        pointAnnotationManagerParking = view.annotations.createPointAnnotationManager()
        pointAnnotationManagerRouteEnd = view.annotations.createPointAnnotationManager()
        pointAnnotationManagerDefender = view.annotations.createPointAnnotationManager()
        pointAnnotationManagerScout = view.annotations.createPointAnnotationManager()
        pointAnnotationManagerLive = view.annotations.createPointAnnotationManager()
        return view
    }

    override fun createNavigationOverlay(): ConstraintLayout {
        val binding = LayoutNavigationManeuverBinding.inflate(LayoutInflater.from(carContext))
        binding.maneuverList.layoutManager = LinearLayoutManager(carContext)
        binding.maneuverList.adapter = maneuverAdapter
        // Cards show only while a route is followed (ErrorState).
        binding.root.visibility = View.GONE
        overlayBinding = binding
        return binding.root
    }

    fun setManeuverCardsVisible(visible: Boolean) {
        overlayBinding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) maneuverAdapter.submit(emptyList())
    }

    override fun onSurfaceReady() {
        onTrafficModeChanged(trafficEnabled)
        locationJob?.cancel()
        locationJob = lifecycleScope.launch {
            launch { LocationFlowLambda(this@NavigationMapScreen)() }
            // Changed route settings ask again for the routes being chosen.
            launch { RouteSettingsCollector(this@NavigationMapScreen)() }
        }
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            SharedFlowCollectJob(this@NavigationMapScreen)()
        }
        showParkingMarker()
        alertsJob?.cancel()
        alertsJob = lifecycleScope.launch {
            launch { ObserveAlerts() }
            launch { ObserveRouteProgress() }
            launch { mapDataHolder.scoutAlertsViewState.collect(ScoutAlertsCollector(this@NavigationMapScreen)) }
            // A map style refresh (e.g. a new vehicle icon chosen) redraws the location puck.
            launch { ScreenFlowLambda(this@NavigationMapScreen)() }
        }
    }

    /** The location puck shows the vehicle icon the user chose. */
    fun updateUserLocationPuck() {
        mapView?.location?.setLocationPuck(
            LocationPuck2D(topImage = ImageHolder.from(userIconHelper.getVehicleResId(carContext)))
        )
    }

    /**
     * Redraws one kind of alert: every coordinate of every alert gets a marker with the alert's
     * car-sized icon; alerts whose icon is no vector drawable get none.
     */
    fun renderPlaceMarkers(
        manager: PointAnnotationManager?,
        state: AlertsViewState,
        markers: ArrayList<PointAnnotation>
    ) {
        manager ?: return
        manager.deleteAll()
        markers.clear()
        val options = ArrayList<PointAnnotationOptions>()
        state.alerts.forEach { alert ->
            alert.coordinates.forEach { coordinate ->
                mapDataHolder.getBitmap(alert.markerResId, true)?.let { bitmap ->
                    options += PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(coordinate.lng, coordinate.lat))
                        .withIconImage(bitmap)
                        .withIconAnchor(IconAnchor.BOTTOM)
                }
            }
        }
        markers += manager.create(options)
    }

    private fun showParkingMarker() {
        val manager = pointAnnotationManagerParking ?: return
        manager.deleteAll()
        val point = parkingPoint ?: return
        mapDataHolder.getBitmap(DrawableIds.ic_marker_parking_location, true)?.let { bitmap ->
            manager.create(
                PointAnnotationOptions()
                    .withPoint(point)
                    .withIconImage(bitmap)
                    .withIconAnchor(IconAnchor.BOTTOM)
            )
        }
    }

    fun moveCameraToLocation(location: Location) {
        moveCameraTo(Point.fromLngLat(location.longitude, location.latitude))
    }

    /**
     * Follows the location only while tracking is FOLLOW_ME; the zoom is the default plus the steps
     * of the zoom buttons.
     */
    private fun moveCameraTo(point: Point) {
        if (trackLocationTypeFlow.value != MapTrackLocationType.FOLLOW_ME) return
        mapView?.mapboxMap?.setCamera(
            CameraOptions.Builder()
                .center(point)
                .zoom(DEFAULT_ZOOM + zoomDelta)
                .padding(EdgeInsets(0.0, leftInset.toDouble(), 0.0, rightInset.toDouble()))
                .build()
        )
    }

    override fun getCurrentZoom(): Float =
        mapView?.mapboxMap?.cameraState?.zoom?.toFloat() ?: (DEFAULT_ZOOM + zoomDelta).toFloat()

    override fun addZoomDelta(delta: Float) {
        super.addZoomDelta(delta)
        mapView?.mapboxMap?.setCamera(CameraOptions.Builder().zoom(DEFAULT_ZOOM + zoomDelta).build())
    }

    override fun updateInsets() {
        mapView?.mapboxMap?.setCamera(
            CameraOptions.Builder()
                .padding(EdgeInsets(0.0, leftInset.toDouble(), 0.0, rightInset.toDouble()))
                .build()
        )
    }

    override fun onTrafficModeChanged(isTrafficEnabled: Boolean) {
        trafficEnabled = isTrafficEnabled
        // The same styles as the phone map; the car tells day from night itself.
        val style = if (carContext.isDarkMode) {
            if (isTrafficEnabled) TRAFFIC_NIGHT_STYLE else NIGHT_STYLE
        } else {
            if (isTrafficEnabled) TRAFFIC_DAY_STYLE else DAY_STYLE
        }
        mapView?.mapboxMap?.loadStyle(style)
    }

    fun release() {
        favoritesJob?.cancel()
        locationJob?.cancel()
        progressJob?.cancel()
        requestJob?.cancel()
        alertsJob?.cancel()
        releaseDisplay()
        overlayBinding = null
        mapView = null
    }

    override fun cancelJobs() {
        super.cancelJobs()
        locationJob?.cancel()
        progressJob?.cancel()
        alertsJob?.cancel()
    }

    // ── States and data ─────────────────────────────────────────────────────

    override fun onStateEntered() {
        if (state is ActiveState) resetTrackingToFollowMe()
    }

    override fun onMenuOpened() {
        // The favorites are loaded once per screen and kept current by the repository's flow.
        if (favoritesJob?.isActive == true) return
        favoritesJob = lifecycleScope.launch {
            FavoritesFlowStarter(this@NavigationMapScreen)(this)
        }
    }

    /** The lists' loading flag as the screen's pieces set it; each change redraws the template. */
    var listsLoading: Boolean = false
        set(value) {
            field = value
            setLoading(value)
        }

    /** The road types the route settings avoid, in the names the directions request takes. */
    val avoidedRoadTypes: List<String>
        get() = buildList {
            if (routeSettingsHolder.avoidHighways.value) add("motorway")
            if (routeSettingsHolder.avoidTolls.value) add("toll")
        }

    fun setFavoritePlaces(places: List<FavoritePlaceDisplayModel>) {
        favoritePlaces = places
        invalidate()
    }

    fun setHomePlaceDefined(place: FavoritePlaceDisplayModel?) {
        homePlace = place
    }

    fun setWorkPlaceDefined(place: FavoritePlaceDisplayModel?) {
        workPlace = place
    }

    /** A destination from outside (a search on the phone, an intent) is routed to. */
    override fun onDataUpdated(data: Any?) {
        if (data is Point) requestRoutes(data)
    }

    override fun onRouteUpdate(parkingLocationState: MapParkingLocationState) {
        parkingPoint = parkingLocationState.parkingLocation?.let { Point.fromLngLat(it.lng, it.lat) }
        showParkingMarker()
        invalidate()
    }

    /**
     * Asks for routes from the current location to the point (RouteRequester shows them to choose
     * from); nothing happens while no location is known.
     */
    fun requestRoutes(destination: Point) {
        lastDestination = destination
        val location = locationHolder.locationViewState.value.location ?: return
        listsLoading = true
        requestJob?.cancel()
        requestJob = lifecycleScope.launch {
            RouteRequester(
                this@NavigationMapScreen,
                Point.fromLngLat(location.longitude, location.latitude),
                destination
            )()
        }
    }

    fun getDestinationPoint(): Point? = lastDestination

    /** Routes are asked again only while they are being chosen; navigation keeps its route. */
    fun navigateToCoordinates(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null || state !is SelectRouteState) return
        requestRoutes(Point.fromLngLat(longitude, latitude))
    }

    /** The category search shows no markers of its own; only the route's end is marked. */
    fun clearPlaceMarkers() {
        pointAnnotationManagerRouteEnd?.deleteAll()
    }

    fun updateEndRouteMarker(end: Point) {
        val manager = pointAnnotationManagerRouteEnd ?: return
        manager.deleteAll()
        mapDataHolder.getBitmap(DrawableIds.ic_route_end, true)?.let { bitmap ->
            manager.create(
                PointAnnotationOptions()
                    .withPoint(end)
                    .withIconImage(bitmap)
                    .withIconAnchor(IconAnchor.BOTTOM)
            )
        }
    }

    /** The route list's choice becomes the active route; AbstractMapScreen then starts it. */
    private fun selectRoute(route: MapRoute, routes: List<MapRoute>) {
        lifecycleScope.launch {
            navigationStateHolder.navigationState.emit(ActiveRoute(route, routes))
        }
    }

    override fun onPlaceSelected(result: MapRoute, routes: List<MapRoute>?) {
        val selected = (result as? MapRoute.MapBox)?.route ?: return
        // The first route is the primary one for Mapbox Navigation, so the chosen one goes first.
        val ordered = listOf(selected) + (routes ?: emptyList())
            .filterIsInstance<MapRoute.MapBox>().map { it.route }.filter { it != selected }
        appLocationManager.navigation.setNavigationRoutes(ordered)
        val style = mapView?.mapboxMap?.style
        routeLineApi?.setNavigationRoutes(ordered) { value ->
            if (style != null) routeLineView?.renderRouteDrawData(style, value)
        }
        viewportDataSource?.onRouteChanged(selected)
        viewportDataSource?.evaluate()
        appLocationManager.startTripObserving()
        setManeuverCardsVisible(true)
    }

    override fun onReset() {
        requestJob?.cancel()
        appLocationManager.navigation.setNavigationRoutes(emptyList())
        appLocationManager.stopTripSession()
        val style = mapView?.mapboxMap?.style
        routeLineApi?.clearRouteLine { value ->
            if (style != null) routeLineView?.renderClearRouteLineValue(style, value)
        }
        clearPlaceMarkers()
        setManeuverCardsVisible(false)
        navigationStateHolder.navigationState.value = null
    }

    fun onNavigationProgressState(navigationProgressState: NavigationProgressState) {
        val maneuvers = (navigationProgressState.maneuverInfo as? ManeuverInfo.MapBox)
            ?.maneuver?.value ?: emptyList()
        maneuverAdapter.submit(maneuvers)
        // The main display's host is told the trip, with the next maneuver's turn icon.
        val progress = navigationProgressState.mapRouteProgress as? MapRouteProgress.MapBoxRouteProgress ?: return
        if (isCluster) return
        val primary = maneuvers.firstOrNull()?.primary
        @Suppress("UNCHECKED_CAST")
        (turnIconsApi.generateTurnIcon(primary?.type, primary?.degrees?.toFloat(), primary?.modifier, primary?.drivingSide)
            as Expected<Any, Any>).fold(TurnIconCallback(this, progress, 0), TurnIconCallback(this, progress, 1))
    }

    /**
     * Tells the host the trip: the next step with its maneuver type and turn icon (none when no icon fits it) and the
     * distance and time left to it and to the destination.
     */
    fun updateNavigationTrip(progressState: MapRouteProgress.MapBoxRouteProgress, icon: Int?) {
        val progress = progressState.routeProgress
        val legProgress = progress.currentLegProgress
        val maneuver = CarManeuver.Builder(legProgress?.upcomingStep?.maneuver()?.toManeuverType() ?: CarManeuver.TYPE_UNKNOWN)
            .apply { icon?.let { setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, it)).build()) } }
            .build()
        val step = Step.Builder(legProgress?.upcomingStep?.maneuver()?.instruction().orEmpty()).setManeuver(maneuver).build()
        val stepProgress = legProgress?.currentStepProgress
        val trip = Trip.Builder()
            .addStep(step, travelEstimate(stepProgress?.distanceRemaining ?: 0f, stepProgress?.durationRemaining ?: 0.0))
        progress.navigationRoute.directionsRoute.waypoints()?.lastOrNull()?.name()?.takeIf { it.isNotEmpty() }?.let { name ->
            trip.addDestination(Destination.Builder().setName(name).build(),
                travelEstimate(progress.distanceRemaining, progress.durationRemaining))
        }
        carContext.getCarService(NavigationManager::class.java).updateTrip(trip.build())
    }

    private fun travelEstimate(meters: Float, seconds: Double) = TravelEstimate.Builder(
        Distance.create(meters.toDouble(), Distance.UNIT_METERS),
        DateTimeWithZone.create(System.currentTimeMillis() + (seconds * 1000).toLong(), TimeZone.getDefault())
    ).setRemainingTimeSeconds(seconds.toLong()).build()

    // ── Lists ───────────────────────────────────────────────────────────────

    override fun buildFavoriteItemList(): ItemList {
        val builder = ItemList.Builder()
            .setNoItemsMessage(resources.getString(com.gardatec.maps.R.string.car_search_no_results))
        listOfNotNull(homePlace, workPlace).plus(favoritePlaces).forEach { place ->
            val record = place.favoriteRecord ?: return@forEach
            builder.addItem(
                Row.Builder()
                    .setTitle(record.name)
                    .apply { place.distance?.let { addText(formatDistanceSpan(it)) } }
                    .setOnClickListener { requestRoutes(record.coordinate) }
                    .build()
            )
        }
        return builder.build()
    }

    override fun buildCategoryItemList(): ItemList {
        val builder = ItemList.Builder()
        MapBoxCategories.entries.forEach { category ->
            builder.addItem(
                Row.Builder()
                    .setTitle(MapBoxCategories.getCategoryDisplayableName(category.category))
                    .setImage(createIcon(category.icon))
                    .setBrowsable(true)
                    .setOnClickListener { loadCategory(category) }
                    .build()
            )
        }
        return builder.build()
    }

    /** Places of the category around the current location (CategoryPlacesLoader). */
    private fun loadCategory(category: MapBoxCategories) {
        val location = locationHolder.locationViewState.value.location ?: return
        requestJob?.cancel()
        requestJob = lifecycleScope.launch {
            CategoryPlacesLoader(
                this@NavigationMapScreen,
                category,
                Point.fromLngLat(location.longitude, location.latitude)
            )()
        }
    }

    override fun buildSearchItemList(list: List<Any?>): ItemList {
        val builder = ItemList.Builder()
            .setNoItemsMessage(resources.getString(com.gardatec.maps.R.string.car_search_no_results))
        list.filterIsInstance<CategoryItemPlaceDisplayModel>().forEach { place ->
            builder.addItem(
                Row.Builder()
                    .setTitle(place.item.name)
                    .apply { place.distance?.let { addText(formatDistanceSpan(it)) } }
                    .setOnClickListener { requestRoutes(place.item.coordinate) }
                    .build()
            )
        }
        return builder.build()
    }

    override fun buildRouteItemList(list: List<Any?>): ItemList {
        val routes = list.filterIsInstance<MapRoute>()
        val builder = ItemList.Builder()
        routes.filterIsInstance<MapRoute.MapBox>().forEach { mapRoute ->
            val directions = mapRoute.route.directionsRoute
            builder.addItem(
                Row.Builder()
                    .setTitle(tripProgressFormatter.getTimeRemaining(directions.duration()))
                    .addText(formatDistanceSpan(directions.distance()))
                    .setOnClickListener { selectRoute(mapRoute, routes) }
                    .build()
            )
        }
        return builder.build()
    }

    /** The maneuver cards: the nearest maneuver first, then the next ones. */
    private inner class ManeuverAdapter : RecyclerView.Adapter<ManeuverViewHolder>() {
        private var items: List<Maneuver> = emptyList()

        fun submit(maneuvers: List<Maneuver>) {
            items = maneuvers
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int) = ManeuverViewType.getType(position).type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManeuverViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == ManeuverViewType.PRIMARY.type) {
                ManeuverViewHolder.PrimaryManeuver(ItemManeuverNearestBinding.inflate(inflater, parent, false))
            } else {
                ManeuverViewHolder.SecondaryManeuver(ItemManeuverNextBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: ManeuverViewHolder, position: Int) = holder.onBind(items[position])

        override fun getItemCount() = items.size
    }
}
