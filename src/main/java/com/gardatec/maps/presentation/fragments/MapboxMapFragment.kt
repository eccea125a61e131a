/*
 * Hosts the navigation screen's Mapbox map. It sets up the location puck, the gestures and four
 * stacked point-annotation managers. While the view is at least STARTED, it collects view-model
 * flows that redraw the alert markers, the parking and route-end pins, the route lines and the map
 * style. Alert updates that arrive while the fragment is hidden only raise a flag, and
 * onHiddenChanged replays the holder's current alert states when the fragment is shown again.
 * Camera moves go through moveCameraToLocation, which pads for the top sheet and throttles
 * overlapping fly animations. Taps and long presses open view-annotation cards whose buttons send
 * events to the view models or open the route-choice screen.
 */
package com.gardatec.maps.presentation.fragments

import android.animation.Animator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.gardatec.maps.presentation.model.PointWithName
import com.gardatec.maps.presentation.view.DialogActionHandler
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.gardatec.maps.presentation.viewmodel.NavigationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonPrimitive
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.annotatedLayerFeature
import com.mapbox.maps.viewannotation.annotationAnchors
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowApi
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.turf.TurfMeasurement
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import app.mapui.event.AddScoutAlert
import app.mapui.event.ClearAlertsEvent
import app.mapui.event.ClearRoutesEvent
import app.mapui.event.ClearSelectionEvent
import app.mapui.event.DefaultEvent
import app.mapui.event.ResetEvent
import app.mapui.event.ParkingLocationSelectedEvent
import app.mapui.event.StartFollowingRoute
import app.core.formatLatLng
import com.gardatec.maps.presentation.view.utils.setOnCompoundDrawableClickListener
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute
import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState
import com.gardatec.maps.presentation.viewstate.AlertsViewState
import com.gardatec.maps.presentation.viewstate.LiveAlertsViewState
import com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState
import app.navigation.AppConstants
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.utils.SpeechRecognitionUtils
import dortavio.core.common.model.MapType
import dortavio.core.common.shortcut.ShortcutStateHolder
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBinding as viewBindings
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.LayoutInfoWindowAlertBinding
import dortavio.feature.maps.databinding.FragmentMapMapboxBinding
import dortavio.feature.maps.databinding.LayoutInfoWindowLongPressBinding
import dortavio.feature.maps.databinding.LayoutManeuverBinding
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError
import dortavio.feature.maps.databinding.LayoutInfoWindowParkingBinding
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Everything drawn here is bound to the current view: the annotation managers are created in each
 * onViewCreated call, and the view-bound camera, listener and route state are released in
 * onDestroyView.
 */
@AndroidEntryPoint
class MapboxMapFragment : HiltFragmentBase(R.layout.fragment_map_mapbox) {

    // ── Delegates ────────────────────────────────────────────────────────────
    val binding: FragmentMapMapboxBinding by viewBindings(FragmentMapMapboxBinding::bind)

    /**
     * Scoped to this fragment by viewModels(). getMapViewModel hands this same instance to the
     * screens around the map, and it is separate from the base class's viewModel, which also
     * receives events from this class.
     */
    internal val baseViewModel: NavigationViewModel by viewModels()

    // ── Injected ─────────────────────────────────────────────────────────────
    @Inject lateinit var shortcutManager: ShortcutStateHolder
    @Inject lateinit var tbtDistanceFormatter: SpannableDistanceFormatter
    @Inject lateinit var navigationLocationProvider: NavigationLocationProvider
    /**
     * Receives the ordered route list in showRoutes, where the first entry is the selected route.
     */
    @Inject lateinit var navigation: MapboxNavigation
    @Inject lateinit var tripProgressApi: MapboxTripProgressApi
    @Inject lateinit var routeArrowView: MapboxRouteArrowView
    @Inject lateinit var routeLineView: MapboxRouteLineView
    /**
     * routeLineApi computes route-line data and routeLineView draws it on the current style; every
     * draw in this class first checks that a style is loaded.
     */
    @Inject lateinit var routeLineApi: MapboxRouteLineApi

    // ── Route graphic API ─────────────────────────────────────────────────────
    internal var routeArrowApi: MapboxRouteArrowApi? = null

    // ── Speech ────────────────────────────────────────────────────────────────
    private var speechRecognitionResultLauncher: ActivityResultLauncher<Intent> =
        SpeechRecognitionUtils.createResultLauncher(this, ::speechRecognitionListener)

    // ── Bitmaps ───────────────────────────────────────────────────────────────
    private val bmParkingLocation: Bitmap? by lazy {
        // Decoded once, on first use. BitmapFactory returns null when the resource cannot be
        // decoded, and then showZone places no parking pin.
        BitmapFactory.decodeResource(resources, R.drawable.ic_map_parking_location)
    }
    private val bmRouteEnd: Bitmap? by lazy {
        // Same lazy decode; if it yields null, updateRouteEndMarker deletes the old end pin but
        // creates no new one.
        BitmapFactory.decodeResource(resources, R.drawable.ic_map_route_end)
    }

    /**
     * Backing field for viewportDataSource. It is cleared in onDestroyView so that a data source
     * is never reused with a later view's map.
     */
    private var viewportDataSourceInstance: MapboxNavigationViewportDataSource? = null

    /**
     * Created on first use and bound to the map of the view that exists at that moment; dropped
     * when that view is destroyed.
     */
    internal val viewportDataSource: MapboxNavigationViewportDataSource
        get() = viewportDataSourceInstance
            ?: MapboxNavigationViewportDataSource(binding.mapView.mapboxMap).also { viewportDataSourceInstance = it }

    // ── Markers ──────────────────────────────────────────────────────────────
    private val defenderAlertMarkers = ArrayList<PointAnnotation>()
    /**
     * Each list holds the annotations its manager last created, so updateAlertMarkers can release
     * their bitmaps before the next rebuild.
     */
    private val scoutAlertMarkers    = ArrayList<PointAnnotation>()
    private val liveAlertMarkers     = ArrayList<PointAnnotation>()
    /**
     * At most one route-end pin and one parking pin exist; both live in the general
     * pointAnnotationManager and are deleted before being replaced.
     */
    private var endRoutePointAnnotation: PointAnnotation?= null
    private var parkingPointAnnotation: PointAnnotation? = null
    /**
     * One flag covers all three alert kinds; on re-show all three are redrawn from the holder's
     * latest states, whichever one was deferred.
     */
    private var pendingMarkersUpdate = false // store alerts while hidden, show when reattached

    // ── Annotation managers ───────────────────────────────────────────────────
    private lateinit var pointAnnotationManager: PointAnnotationManager
    /**
     * These lateinit managers are assigned in onViewCreated, so calling them earlier throws;
     * clearAllInfoWindows checks initialisation for that reason.
     */
    private lateinit var pointAnnotationManagerScout: PointAnnotationManager
    private lateinit var pointAnnotationManagerLive: PointAnnotationManager
    private lateinit var pointAnnotationManagerDefender: PointAnnotationManager
    /**
     * Used for every info card; opening a card first removes all others, so at most one card is
     * shown at a time.
     */
    private lateinit var viewAnnotationManager: ViewAnnotationManager

    // ── Camera / layout ──────────────────────────────────────────────────────
    private var maneuverLayoutHeightPx = 0
    /**
     * Added to the camera's top padding only while isTopSheetExpanded is true; showAlertView sets
     * it.
     */
    private var alertLayoutHeightPx    = 0
    /**
     * Consumed by the next camera move, which then runs in 0 ms instead of 3 s.
     */
    private var firstCameraAnimation   = true
    private var isManeuverVisible      = false
    private var isTopSheetExpanded     = false
    /**
     * True from the start of a flyTo until its end callback; while true, moveCameraToLocation
     * drops most new moves.
     */
    private var isCameraAnimationInProgress = false
    /**
     * Kept so the running fly can be cancelled on hide, on destroy, or when a nearby follow-me
     * move replaces it.
     */
    private var cameraAnimationCancelable: Cancelable? = null

    // ── Indicator listener ───────────────────────────────────────────────────
    private val onIndicatorPositionChangedListener = OnIndicatorPositionChangedListener { point ->
        val result = routeLineApi.updateTraveledRouteLine(point)
        // On each puck position change, the traveled part of the route line is recomputed and
        // redrawn; with no loaded style (before the first load or during a reload) the result is
        // dropped.
        binding.mapView.mapboxMap.style?.let { style ->
            routeLineView.renderRouteLineUpdate(style, result)
        }
    }

    /**
     * Defender alert states go to the defender manager. While the fragment is hidden nothing is
     * drawn, and the flag makes onHiddenChanged redraw from the holder's current state.
     */
    override fun showVoteResult(state: DefenderAlertsViewState) {
        if (isHidden) {
            pendingMarkersUpdate = true
            return
        }
        updateAlertMarkers(pointAnnotationManagerDefender, state, defenderAlertMarkers)
    }

    /**
     * Draws the live-alert state on the live manager, with the same deferral while hidden.
     */
    override fun showDefenderAlert(state: LiveAlertsViewState) {
        if (isHidden) {
            pendingMarkersUpdate = true
            return
        }
        updateAlertMarkers(pointAnnotationManagerLive, state, liveAlertMarkers)
    }

    /**
     * Draws the scout-alert state on the scout manager, with the same deferral while hidden.
     */
    override fun showLockedAlert(state: ScoutAlertsViewState) {
        if (isHidden) {
            pendingMarkersUpdate = true
            return
        }
        updateAlertMarkers(pointAnnotationManagerScout, state, scoutAlertMarkers)
    }

    /**
     * Cancels the camera fly, unhooks the puck listener, cancels pending route-line work and drops
     * the viewport data source, all before super.onDestroyView(), so none of them keeps acting on
     * this view's map.
     */
    override fun onDestroyView() {
        cameraAnimationCancelable?.cancel()
        cameraAnimationCancelable = null
        val locationComponentPlugin = binding.mapView.location
        locationComponentPlugin.removeOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
        routeLineApi.cancel()
        // The next viewportDataSource access, from a new view, builds a fresh data source for that
        // view's map.
        viewportDataSourceInstance = null
        super.onDestroyView()
    }

    /**
     * Hiding stops camera motion and turns the puck off. Showing turns the puck back on, snaps the
     * camera to the last known location in the current track mode, and redraws alert markers if an
     * update was deferred.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Without an attached view there is no map to change, so nothing is done.
        if (!isAdded || view == null) return
        if (hidden) {
            cameraAnimationCancelable?.cancel()
            cameraAnimationCancelable        = null
            // Reset by hand so that the first move after re-show is not blocked by the animation
            // guard.
            isCameraAnimationInProgress      = false
            binding.mapView.location.enabled = false
        } else {
            binding.mapView.location.enabled = true
            firstCameraAnimation = true // snap instantly on re-show
            val trackType = baseViewModel.mapDataFlow.value.mapTrackLocationType
            val location  = baseViewModel.locationHolder.locationViewState.value.location
            // Moves even outside FOLLOW_ME mode, unlike updateCameraToFollowMe. With no known
            // location the camera stays put and firstCameraAnimation stays true for the next move.
            if (location != null) moveCameraToLocation(location, trackType)

            // The flag is cleared before the replay; the replay runs while the fragment is not
            // hidden, so it cannot set the flag again.
            if (pendingMarkersUpdate) {
                pendingMarkersUpdate = false
                showVoteResult(baseViewModel.mapDataHolder.defenderAlertsViewState.value)
                showLockedAlert(baseViewModel.mapDataHolder.scoutAlertsViewState.value)
                showDefenderAlert(baseViewModel.mapDataHolder.liveAlertsViewState.value)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gesture setup is wrapped so that any exception there does not stop the rest of the view
        // setup; quick zoom and pitch are off, while rotate and scroll stay on.
        try {
            binding.mapView.compass.enabled     = false
            binding.mapView.gestures.apply {
                quickZoomEnabled = false
                rotateEnabled    = true
                scrollEnabled    = true
                pitchEnabled     = false
            }
        } catch (_: Exception) { /* ignore gestures errors */ }

        // Runs once per view; the indicator listener it adds is removed again in onDestroyView.
        setupLocationComponent()

        // Registered through the parent fragment, so results set under KEY_POINT_ON_MAP on the
        // manager that holds the parent reach handleMapResult. With no parent fragment, no
        // listener exists.
        parentFragment?.setFragmentResultListener("KEY_POINT_ON_MAP") { requestKey, result ->
            handleMapResult(requestKey, result)
        }
        binding.mapView.scalebar.updateSettings { enabled = false }
        binding.mapView.attribution.setCustomAttributionDialogManager(
            DialogActionHandler(requireContext())
        )

        // A long press opens the long-press card and consumes the press; in PiP it returns false,
        // so the press is not consumed and no card opens.
        binding.mapView.mapboxMap.addOnMapLongClickListener { point: Point ->
            if (requireActivity().isInPictureInPictureMode) return@addOnMapLongClickListener false
            showLongPressInfoWindow(point)
            true
        }
        // A plain tap closes any open card and consumes the tap, except in PiP.
        binding.mapView.mapboxMap.addOnMapClickListener { _: Point ->
            if (requireActivity().isInPictureInPictureMode) return@addOnMapClickListener false
            viewAnnotationManager.removeAllViewAnnotations()
            true
        }
        // Starting a drag closes the cards. onMove returns false, so the gesture is not consumed
        // and the map still pans.
        binding.mapView.mapboxMap.addOnMoveListener(object : OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
                if (!requireActivity().isInPictureInPictureMode) {
                    clearAllInfoWindows()
                }
            }
            override fun onMove(detector: MoveGestureDetector) = false
            override fun onMoveEnd(detector: MoveGestureDetector) {}
        })

        // AnnotationConfig takes the layer to sit below, then the new layer's id. Scout sits below
        // the location indicator, defender below scout, live below defender and the general layer
        // below live, so from the top the order is puck, scout, defender, live, other.
        pointAnnotationManagerScout = binding.mapView.annotations.createPointAnnotationManager(
            AnnotationConfig("mapbox-location-indicator-layer", "annotation-layer-id-scout")
        )
        pointAnnotationManagerDefender = binding.mapView.annotations.createPointAnnotationManager(
            AnnotationConfig("annotation-layer-id-scout", "annotation-layer-id-defender")
        )
        pointAnnotationManagerLive = binding.mapView.annotations.createPointAnnotationManager(
            AnnotationConfig("annotation-layer-id-defender", "annotation-layer-id-live")
        )
        pointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager(
            AnnotationConfig("annotation-layer-id-live", "annotation-layer-id-other")
        )

        viewAnnotationManager = binding.mapView.viewAnnotationManager

        // Only the scout and live managers get alert-card listeners here. Each marker's data is
        // its alert id, which showAlertInfoWindow looks up in the matching state; returning true
        // consumes the tap.
        pointAnnotationManagerScout.addClickListener(
            OnPointAnnotationClickListener { pa -> showAlertInfoWindow(pa.getData()?.asString ?: "", pa.point, isScout = true); true }
        )
        pointAnnotationManagerLive.addClickListener(
            OnPointAnnotationClickListener { pa -> showAlertInfoWindow(pa.getData()?.asString ?: "", pa.point, isScout = false); true }
        )

        // Only switches the track mode; the camera follows on the next location emission through
        // updateCameraToFollowMe.
        binding.buttonFollowMe.setOnClickListener {
            baseViewModel.setMapTrackLocation(MapTrackLocationType.FOLLOW_ME)
        }

        // Each emission reloads the whole map style for its trafficEnabled value, because
        // setAlertsVisible calls loadStyle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { setAlertsVisible(it.trafficEnabled) }
            }
        }

        // Tapping the text opens the search dialog with no query; only a tap on the right-hand
        // compound drawable starts speech recognition.
        binding.mapQueryText.setOnClickListener { speechRecognitionListener(null) }
        binding.mapQueryText.setOnCompoundDrawableClickListener { onSpeechButtonClicked(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every location emission re-centres the camera, but only in FOLLOW_ME mode with a
                // known location.
                baseViewModel.locationHolder.locationViewState.collect { updateCameraToFollowMe() }
            }
        }

        // The alert markers follow the alerts the map data holder keeps.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector is a child of repeatOnLifecycle, so all of them are cancelled when
            // the view drops below STARTED and relaunched when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectScoutAlertsState(this@MapboxMapFragment) }
                launch { collectLiveAlertsState(this@MapboxMapFragment) }
                launch { baseViewModel.mapDataHolder.defenderAlertsViewState.collect { showVoteResult(it) } }
                // The parking place set from the long-press window is marked too.
                launch { ParkingLocationCollectionTask(this@MapboxMapFragment).collectParkingLocation() }
            }
        }

        // The route and trip collectors share the same STARTED window as the marker collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The route being followed is drawn and handed to navigation; the search text
                // shows only on the premium map.
                launch { collectMapRouteState() }
                launch { collectViewState() }
                // Navigation's turn-by-turn trip: its maneuver and progress are shown and sent to the device.
                launchTripInfoCollector(this)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Location puck
    // ─────────────────────────────────────────────────────────────────────────

    private fun setupLocationComponent() {
        // The puck reads positions from navigationLocationProvider. Its scale is chosen once here
        // from the PiP state (0.5 in PiP, 1.0 otherwise) and is not updated when the PiP state
        // changes later.
        binding.mapView.location.apply {
            setLocationProvider(navigationLocationProvider)
            locationPuck = createLocationPuck(if (requireActivity().isInPictureInPictureMode) PUCK_SCALE_PIP else PUCK_SCALE_DEFAULT)
            enabled = true
            puckBearingEnabled = true
            addOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
        }
        // Loads the style right away from the current traffic flag, before the viewState collector
        // starts.
        setAlertsVisible(viewModel.viewState.value.trafficEnabled)
    }

    /**
     * Builds a 2D puck whose top image is the user's vehicle icon and whose size is a constant
     * scale expression; for example, 0.5 draws the icon at half size.
     */
    fun createLocationPuck(puckScale: Double): LocationPuck2D = LocationPuck2D(
        topImage = ImageHolder.from(viewModel.userIconHelper.getVehicleResId(requireContext())),
        scaleExpression = Expression.literal(puckScale).toJson()
    )

    // ─────────────────────────────────────────────────────────────────────────
    // UI helpers
    // ─────────────────────────────────────────────────────────────────────────

    internal fun getManeuverLayout(): LayoutManeuverBinding? {
        // Climbs two parents from this fragment's root to find the maneuver card in the hosting
        // screen. It returns null if either parent is missing or holds no maneuverLayout, and it
        // binds a new binding on every call.
        val maneuverCard = binding.root.parent?.parent as? View
        return maneuverCard?.findViewById<View>(R.id.maneuverLayout)?.let { LayoutManeuverBinding.bind(it) }
    }

    /**
     * Opens the search dialog, passing queryText under key_search_query when one is given; nothing
     * opens in PiP. Text taps call this with null.
     */
    fun speechRecognitionListener(queryText: String?) {
        if (requireActivity().isInPictureInPictureMode) return
        MapBoxSearchBottomDialog().apply {
            queryText?.let {
                arguments = Bundle().apply { putString("key_search_query", it) }
            }
        }.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Adds the route-choice fragment over the activity's container, with the bundle as its
     * arguments, and puts it on the back stack. Nothing happens unless the activity is a
     * BaseActivity that returns a container id.
     */
    private fun showDestinationsFragment(bundle: Bundle) {
        (requireActivity() as? BaseActivity)?.getFragmentContainerId()?.let { fragmentContainerId ->
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(fragmentContainerId, MapBoxRouteChoiceFragment().apply { arguments = bundle })
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Only STATE_EXPANDED counts as open. When open, the sheet's height is stored, or 150 dp in
     * pixels if the sheet is not measured yet (height 0), and the camera is recomputed so the top
     * padding grows by that height.
     */
    override fun showAlertView(state: Int, topSheet: View) {
        if (!isAdded || view == null) return
        isTopSheetExpanded = (state == BottomSheetBehavior.STATE_EXPANDED)
        if (isTopSheetExpanded) {
            alertLayoutHeightPx = topSheet.height.takeIf { it > 0 } ?: MapUtils.getPixelsFromDp(requireContext(), 150f)
        }
        updateCameraToFollowMe()
    }

    /**
     * Looks the alert up by id in the scout or live state. If the id is no longer there, the
     * method returns before any open card is closed.
     */
    private fun showAlertInfoWindow(alertId: String, point: Point, isScout: Boolean) {
        val currentAlert: AlertWithVoting = if (isScout)
            baseViewModel.mapDataHolder.scoutAlertsViewState.value.alertsAvailable.firstOrNull { it.id == alertId } ?: return
        else
            baseViewModel.mapDataHolder.liveAlertsViewState.value.alertsAvailable.firstOrNull { it.id == alertId } ?: return

        viewAnnotationManager.removeAllViewAnnotations()
        val viewAnnotation: View = viewAnnotationManager.addViewAnnotation(
            R.layout.layout_info_window_alert,
            viewAnnotationOptions {
                geometry(point)
                // BOTTOM anchor with a 110-pixel vertical offset from the marker's point; overlap
                // with other cards and with the puck is allowed, and camera padding is ignored.
                annotationAnchors({ anchor(ViewAnnotationAnchor.BOTTOM); offsetX(0.0); offsetY(110.0) })
                allowOverlapWithPuck(true)
                allowOverlap(true)
                ignoreCameraPadding(true)
            }
        )
        // Runs after layout, when the parents exist. Up to six ancestors get clipChildren = false
        // so the card can draw beyond their bounds; once a parent is not a ViewGroup, the
        // remaining rounds change nothing.
        viewAnnotation.post {
            var current = viewAnnotation
            repeat(6) {
                val parent = current.parent as? ViewGroup ?: return@repeat
                parent.clipChildren = false
                current = parent
            }
        }
        val vb = LayoutInfoWindowAlertBinding.bind(viewAnnotation)
        vb.ivAlertImage.apply {
            setImageResource(currentAlert.type.alertResId)
            setColorFilter(ContextCompat.getColor(requireContext(), currentAlert.levelColor), PorterDuff.Mode.SRC_IN)
        }
        // Alert names may contain line breaks; they are turned into spaces for the one-line title.
        vb.tvAlertName.text = getString(currentAlert.type.nameResId).replace("\n", " ")
        // cdt is in seconds and is multiplied to milliseconds. The 60000 ms minimum resolution
        // keeps the text in minutes or coarser units, and a missing cdt leaves the text empty.
        vb.tvAlertTime.text = currentAlert.cdt?.let { ts ->
            DateUtils.getRelativeTimeSpanString(ts.toLong() * 1000L, Date().time, 60000L)
        } ?: ""
        vb.ivAlertVerified.visibility = if (currentAlert.verified == true) View.VISIBLE else View.GONE
        // Converts dp to pixels rounded to nearest. For example, at density 2.625 the English
        // width is 200 × 2.625 + 0.5 = 525.5, which becomes 525 px; other languages get 255 dp,
        // which becomes 669 px.
        vb.root.minWidth = if (Locale.getDefault().language == "en") (200 * resources.displayMetrics.density + 0.5f).toInt()
        else (255 * resources.displayMetrics.density + 0.5f).toInt()

        // Votes go to the base view model with the alert object found above; the card stays open.
        vb.buttonTrue.setOnClickListener { baseViewModel.voteAlert(currentAlert, true) }
        vb.buttonFalse.setOnClickListener { baseViewModel.voteAlert(currentAlert, false) }
    }

    fun handleMapResult(requestKey: String, result: Bundle) {
        // Only the first matching key is handled, in this order: a picked point, a destinations
        // list, a navigation start, otherwise a reset.
        when {
            result.containsKey("KEY_POINT_ON_MAP") -> {
                result.getString("KEY_POINT_ON_MAP")?.let { pointAsString ->
                    val endPoint = Point.fromJson(pointAsString)
                    // Reset is sent first; then the camera flies to the picked point and the
                    // route-end pin is placed there.
                    baseViewModel.sendEvent(ResetEvent)
                    flyToPoint(endPoint)
                    updateRouteEndMarker(endPoint)
                }
            }
            // The whole result bundle becomes the route-choice fragment's arguments.
            result.containsKey("KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES") -> showDestinationsFragment(result)
            result.containsKey("KEY_NAVIGATION_START") -> {
                result.getStringArrayList("KEY_NAVIGATION_START")?.let { pointAsStringList ->
                    (requireActivity() as? BaseActivity)?.supportActionBar?.show()
                    val waypointList = pointAsStringList.mapNotNull { str -> Point.fromJson(str) }
                    // Requests routes through the parsed waypoints in order, with the optional
                    // excludes list and KEY_ROUTE_INDEX (0 when the key is absent); the last
                    // waypoint gets the end pin.
                    baseViewModel.getRoutes(
                        waypointList.map { GeoPoint(it.latitude(), it.longitude()) },
                        result.getStringArrayList("KEY_ROUTE_EXCLUDES"),
                        result.getInt("KEY_ROUTE_INDEX"),
                        false,
                    )
                    updateRouteEndMarker(waypointList.last())
                }
            }
            else -> {
                // Any other result sends DefaultEvent and removes the route-end pin from the
                // general manager.
                baseViewModel.sendEvent(DefaultEvent)
                if (endRoutePointAnnotation != null) {
                    pointAnnotationManager.delete(endRoutePointAnnotation!!)
                }
            }
        }
    }

    /**
     * Keeps at most one route-end pin, anchored at its bottom so the tip sits on the point.
     */
    fun updateRouteEndMarker(point: Point) {
        // Delete old marker first
        endRoutePointAnnotation?.let { pointAnnotationManager.delete(it) }
        bmRouteEnd?.let { bitmap ->
            endRoutePointAnnotation = pointAnnotationManager.create(
                PointAnnotationOptions()
                    .withPoint(point)
                    .withIconImage(bitmap)
                    .withIconAnchor(IconAnchor.BOTTOM)
            )
        }
    }
    
    /**
     * A null parking point leaves any existing pin in place. Otherwise the old pin is replaced,
     * and the general manager's click handling is rebuilt around the new point.
     */
    override fun showZone(parking: GeoPoint?) {
        if (parking == null) return
        parkingPointAnnotation?.let { pointAnnotationManager.delete(it) }
        bmParkingLocation?.let { bitmap ->
            parkingPointAnnotation = pointAnnotationManager.create(
                PointAnnotationOptions()
                    .withPoint(parking.toPoint())
                    .withIconImage(bitmap)
                    .withIconAnchor(IconAnchor.BOTTOM)
            )
            // Copy first: the manager's list is modified while removing
            pointAnnotationManager.clickListeners.toList().forEach {
                pointAnnotationManager.removeClickListener(it)
            }
            // After this, exactly one listener sits on the general manager, and it captures the
            // latest parking point; taps on the route-end pin reach it too but are filtered out in
            // showParkingInfoWindow.
            pointAnnotationManager.addClickListener(
                OnPointAnnotationClickListener { pa: PointAnnotation ->
                    showParkingInfoWindow(parking, pa)
                    true // consume event
                }
            )
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Alert markers
    // ─────────────────────────────────────────────────────────────────────────

    private fun updateAlertMarkers(
        manager: PointAnnotationManager,
        state: AlertsViewState,
        markers: ArrayList<PointAnnotation>
    ) {
        // Old bitmaps are released and every annotation of this manager is deleted before the new
        // set is built, so each state fully replaces what was drawn.
        markers.forEach { it.iconImageBitmap = null }
        manager.deleteAll()
        markers.clear()
        val markerOptions = ArrayList<PointAnnotationOptions>()
        // One marker per coordinate of each alert: an alert with three coordinates yields three
        // markers that share its id. Defender alerts take their icon from type and subtype, other
        // alerts from markerResId; a coordinate whose bitmap the holder cannot supply gets no
        // marker.
        state.alertsAvailable.forEach { alert ->
            alert.coordinates.forEach { coord ->
                val markerRes = if (alert is DefenderAlert) alert.type.markedLocationId(alert.subtype) else alert.markerResId
                baseViewModel.mapDataHolder.getBitmap(markerRes, false)?.let { bitmap ->
                    markerOptions += PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(coord.lng, coord.lat))
                        .withIconImage(bitmap)
                        .withIconAnchor(IconAnchor.BOTTOM)
                        .withData(JsonPrimitive(alert.id))
                }
            }
        }
        // All markers are created in one batch call and kept for the next rebuild.
        markers += manager.create(markerOptions)
    }

    /**
     * Picks traffic styles when value is true and plain ones otherwise, then chooses day or night
     * by the saved map mode. For example, traffic on with Auto at night loads traffic-night-v2;
     * every call reloads the whole style.
     */
    override fun setAlertsVisible(value: Boolean) {
        val dayStyle = if (value) "mapbox://styles/mapbox/traffic-day-v2" else "mapbox://styles/mapbox/streets-v12"
        val nightStyle = if (value) "mapbox://styles/mapbox/traffic-night-v2" else "mapbox://styles/mapbox/dark-v11"
        binding.mapView.mapboxMap.loadStyle(
            when (viewModel.preferenceHelper.getSelectedMapMode()) {
                MapMode.Day   -> dayStyle
                MapMode.Auto  -> if (MapUtils.isDay(requireContext())) dayStyle else nightStyle
                MapMode.Night -> nightStyle
            }
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Route
    // ─────────────────────────────────────────────────────────────────────────

    override fun showRoutes(selectedRoute: MapRoute?, routeList: List<MapRoute>) {
        // Only Mapbox routes are drawn. The selected route is moved to the front, so [A, B, C]
        // with C selected becomes [C, A, B]; navigation, the route line and the viewport all
        // receive this order.
        val matchingNavigationRoutes = routeList.filterIsInstance<MapboxRoute>().map { it.route }
        val routeToFollow = selectedRoute as MapboxRoute?
        clearRouteDisplay()
        if (matchingNavigationRoutes.isNotEmpty()) {
            // Each new route set gets a fresh arrow API.
            routeArrowApi = MapboxRouteArrowApi()
            val orderedNavigationRoutes = if (routeToFollow != null)
                matchingNavigationRoutes.toMutableList()
                    .apply { remove(routeToFollow.route); add(0, routeToFollow.route) }
            else matchingNavigationRoutes

            navigation.setNavigationRoutes(orderedNavigationRoutes)
            // Drawing happens when the route-line data is ready, and only if a style is loaded at
            // that point.
            routeLineApi.setNavigationRoutes(orderedNavigationRoutes) { result ->
                binding.mapView.mapboxMap.style?.let { style ->
                    routeLineView.renderRouteDrawData(style, result)
                }
            }
            // The viewport learns about the first route; its camera evaluation runs only while the
            // fragment is visible.
            viewportDataSource.onRouteChanged(orderedNavigationRoutes.first())
            if (!isHidden) viewportDataSource.evaluate()

            binding.mapView.location.enabled = false
            binding.mapView.location.enabled = true
            // The route list is cleared on the base view model, and following starts with the
            // selected route, which may be null.
            baseViewModel.sendEvent(ClearRoutesEvent)
            viewModel.sendEvent(StartFollowingRoute(selectedRoute))
            return
        }
        clearRouteDisplay()
    }

    /**
     * Clears everything a shown route put on screen and, in some cases, stops the trip session;
     * both branches of showRoutes call it.
     */
    internal fun clearRouteDisplay() {
        val mapboxStyle = binding.mapView.mapboxMap.style

        (requireActivity() as? BaseActivity)
            ?.takeIf { it.getCurrentFragment() !is MapBoxRouteChoiceFragment }
            ?.supportActionBar
            ?.show()

        // Location updates keep running while the projection service is running, and while a route
        // is followed (the trip session ends when the navigation state is cleared).
        if (!commonData.isAndroidAutoRunning && baseViewModel.navigationStateHolder.navigationState.value == null) {
            baseViewModel.appLocationManager.stopTripSession()
        }

        // The maneuver notification is cancelled even when no style is loaded.
        mapNotificationManager.cancelManeuverNotification()

        // Map-side cleanup needs a loaded style. Without one, only the action bar, the trip
        // session, the notification and the end pin are handled.
        mapboxStyle?.let { style ->
            getManeuverLayout()?.root?.visibility = View.GONE
            isManeuverVisible = false
            // Recomputed after the maneuver is hidden, so the new padding no longer includes its
            // height.
            updateCameraToFollowMe()
            routeLineApi.clearRouteLine { value ->
                style.let { safeStyle ->
                    routeLineView.renderClearRouteLineValue(safeStyle, value)
                }
            }
            routeArrowApi?.clearArrows()?.let { value ->
                routeArrowView.render(style, value)
            }
            viewportDataSource.clearRouteData()
            viewportDataSource.evaluate()
        }
        // The route-end pin is removed whether or not a style is loaded.
        endRoutePointAnnotation?.let { pointAnnotationManager.delete(it) }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Camera
    // ─────────────────────────────────────────────────────────────────────────

    private fun updateCameraToFollowMe() {
        // Moves only in FOLLOW_ME mode with a known location; the other modes leave the camera
        // where the user put it.
        val followMe         = MapTrackLocationType.FOLLOW_ME
        val mapTrackLocation = baseViewModel.mapDataFlow.value.mapTrackLocationType
        val currentLocation  = baseViewModel.locationHolder.locationViewState.value.location
        if (mapTrackLocation == followMe && currentLocation != null) {
            moveCameraToLocation(currentLocation, followMe)
        }
    }

    /**
     * Flies the camera to the location. While an earlier fly is running, a new move is dropped
     * unless it is FOLLOW_ME and the camera centre is under 300 m from the target; in that case
     * the running fly is cancelled and replaced.
     */
    private fun moveCameraToLocation(location: Location, trackLocation: MapTrackLocationType) {
        val current = binding.mapView.mapboxMap.cameraState.center
        val target  = Point.fromLngLat(location.longitude, location.latitude)
        // TurfMeasurement.distance returns kilometres by default, so this value is in metres; for
        // example, 0.25 km becomes 250 m.
        val distM   = TurfMeasurement.distance(current, target) * 1000

        // For example, a FOLLOW_ME move 250 m away cancels the running fly, a move 400 m away is
        // dropped, and any other mode is always dropped while a fly runs.
        if (isCameraAnimationInProgress) {
            if (trackLocation != MapTrackLocationType.FOLLOW_ME || distM >= 300.0) return
            cameraAnimationCancelable?.cancel()
            isCameraAnimationInProgress = false
        }

        // The first move after creation or after re-show jumps in 0 ms; later moves fly for 3 s at
        // a linear pace.
        val animDuration =
            if (firstCameraAnimation) { firstCameraAnimation = false; 0L } else 3_000L

        // Pitch comes from the track mode's angle and bearing from the location, so the map turns
        // with the heading. The padding is calculatePadding() on top, 40 dp on each side and 160
        // dp at the bottom, which shifts where the target lands on screen.
        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(location.longitude, location.latitude))
            .pitch(trackLocation.angle.toDouble())
            .zoom(MapUtils.getCustomZoomLevel(location).toDouble())
            .padding(
                EdgeInsets(
                    calculatePadding(),
                    MapUtils.getPixelsFromDp(requireContext(), 40f).toDouble(),
                    MapUtils.getPixelsFromDp(requireContext(), 160f).toDouble(),
                    MapUtils.getPixelsFromDp(requireContext(), 40f).toDouble()
                )
            )
            .bearing(location.bearing.toDouble())
            .build()

        // Set before flyTo so that a move arriving during this fly hits the guard above.
        isCameraAnimationInProgress = true
        val animOptions = MapAnimationOptions.Builder()
            .duration(animDuration)
            .interpolator(LinearInterpolator())
            .build()
        val mapboxMap = binding.mapView.mapboxMap
        cameraAnimationCancelable = mapboxMap.flyTo(
            cameraOptions, animOptions,
            object : Animator.AnimatorListener {
                override fun onAnimationStart(a: Animator) = Unit
                override fun onAnimationRepeat(a: Animator) = Unit
                override fun onAnimationCancel(a: Animator) = Unit
                // Only the end callback clears the flags; the hide path and the guard reset the
                // flag directly after cancelling.
                override fun onAnimationEnd(a: Animator) { isCameraAnimationInProgress = false; cameraAnimationCancelable = null }
            }
        )
    }

    /**
     * The top padding is 300 dp (160 dp in PiP) in pixels, plus the maneuver height when it is
     * visible outside PiP, plus the top sheet height when expanded. For example, 600 + 0 + 300
     * gives 900 px with the sheet open.
     */
    private fun calculatePadding(): Double {
        val pxTop = MapUtils.getPixelsFromDp(requireContext(), if (requireActivity().isInPictureInPictureMode) 160f else 300f)
        val maneuverPaddingOffset =
            if (isManeuverVisible && !requireActivity().isInPictureInPictureMode) maneuverLayoutHeightPx.toDouble() else 0.0
        val alertOffset =
            if (isTopSheetExpanded) alertLayoutHeightPx.toDouble() else 0.0
        return pxTop + maneuverPaddingOffset + alertOffset
    }

    /**
     * A short 500 ms fly that centres the point within the fixed long-click insets, with no guard
     * or flags involved.
     */
    private fun flyToPoint(point: Point) {
        binding.mapView.mapboxMap.flyTo(
            CameraOptions.Builder().center(point).padding(AppConstants.getMarkersInsetsOpenLongClickOptions()).build(),
            MapAnimationOptions.Builder().duration(500L).build()
        )
    }

    companion object {
        /**
         * Puck scales: full size normally, half size when set up in PiP.
         */
        private const val PUCK_SCALE_DEFAULT = 1.0
        private const val PUCK_SCALE_PIP     = 0.5
    }
    
    // ─────────────────────────────────────────────────────────────────────────
    // Info windows
    // ─────────────────────────────────────────────────────────────────────────
    private fun showParkingInfoWindow(parking: GeoPoint, pa: PointAnnotation) {
        // Taps on any other annotation of the general manager, such as the route-end pin, open
        // nothing.
        if (parkingPointAnnotation != pa) return
        val parkingPoint = parking.toPoint()
        viewAnnotationManager.removeAllViewAnnotations()
        val iconHeight = parkingPointAnnotation?.iconImageBitmap?.height ?: 0
        @Suppress("DEPRECATION")
        val viewAnnotation = viewAnnotationManager.addViewAnnotation(
            R.layout.layout_info_window_parking,
            viewAnnotationOptions {
                geometry(parkingPoint)
                // Also tied to the general annotation layer, on which the parking pin is drawn.
                annotatedLayerFeature("annotation-layer-id-other")
                annotationAnchors({
                    this.anchor(ViewAnnotationAnchor.BOTTOM)
                    this.offsetX(0.0)
                })
                allowOverlapWithPuck(true)
                allowOverlap(true)
                ignoreCameraPadding(true)
            }
        )
        val b = LayoutInfoWindowParkingBinding.bind(viewAnnotation)
        // Off the premium map there are no directions, and the background switches to the
        // single-item style.
        if (viewModel.viewState.value.mapType != MapType.MAPBOX_PREMIUM) {
            b.optionsLayout.background = AppCompatResources.getDrawable(
                requireContext(), R.drawable.bg_info_window_single_item
            )
            b.buttonGetDirections.visibility = View.GONE
        }
        b.infoWindowParkingContainer.setPadding(0, 0, 0, 0)

        // Removes the card, deletes the parking pin and sends ClearSelectionEvent.
        b.buttonParkingRemove.setOnClickListener {
            viewAnnotationManager.removeViewAnnotation(viewAnnotation)
            parkingPointAnnotation?.let { pointAnnotationManager.delete(it) }
            viewModel.sendEvent(ClearSelectionEvent)
        }
        // Opens route choice with a single destination named by the point's formatted coordinates.
        b.buttonGetDirections.setOnClickListener {
            viewAnnotationManager.removeViewAnnotation(viewAnnotation)
            showDestinationsFragment(
                bundleOf(
                    "KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES" to
                        arrayListOf(PointWithName(parkingPoint, parkingPoint.formatLatLng()).toJson())
                )
            )
        }
    }

    /**
     * Flies to the pressed point, then opens a card anchored at its TOP over that point, replacing
     * any open card.
     */
    private fun showLongPressInfoWindow(point: Point) {
        flyToPoint(point)
        viewAnnotationManager.removeAllViewAnnotations()
        val viewAnnotation: View = viewAnnotationManager.addViewAnnotation(
            R.layout.layout_info_window_long_press,
            viewAnnotationOptions {
                geometry(point)
                annotationAnchors({ this.anchor(ViewAnnotationAnchor.TOP); this.offsetX(0.0) })
                allowOverlapWithPuck(true)
                allowOverlap(true)
                ignoreCameraPadding(true)
            }
        )

        // Propagate clipChildren=false through parents so overlapping cards render correctly.
        viewAnnotation.post {
            var current = viewAnnotation
            // Four ancestor levels here, versus six for the alert card; after the first
            // non-ViewGroup parent, the remaining rounds change nothing.
            repeat(4) {
                val parent = current.parent as? ViewGroup ?: return@repeat
                parent.clipChildren = false
                current = parent
            }
        }

        val b = LayoutInfoWindowLongPressBinding.bind(viewAnnotation)
        b.imgLongClick.visibility = View.VISIBLE
        // Same premium check as the parking card, but with the parking background.
        if (viewModel.viewState.value.mapType != MapType.MAPBOX_PREMIUM) {
            b.optionsLayout.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_info_window_parking)
            b.buttonGetDirections.visibility = View.GONE
        }

        // Removes only this card, not the other view annotations.
        fun removeInfoWindow() { viewAnnotationManager.removeViewAnnotation(viewAnnotation) }

        // The police report closes the card itself, inside reportStationaryPolice.
        b.buttonStationaryPolice.setOnClickListener {
            reportStationaryPolice(viewAnnotation, point)
        }
        // Closes the card and sends the point's coordinates as the chosen parking place.
        b.buttonParkingLocation.setOnClickListener {
            removeInfoWindow()
            viewModel.sendEvent(ParkingLocationSelectedEvent(point.latitude(), point.longitude()))
        }
        // Opens route choice with this point as the only destination, named by its formatted
        // coordinates.
        b.buttonGetDirections.setOnClickListener {
            removeInfoWindow()
            showDestinationsFragment(
                bundleOf(
                    "KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES" to
                        arrayListOf(PointWithName(point, point.formatLatLng()).toJson())
                )
            )
        }
    }

    /**
     * Closes the given card and sends a scout alert of type STATIONARY_POLICE at the pressed
     * point.
     */
    private fun reportStationaryPolice(pa: View, point: Point) {
        viewAnnotationManager.removeViewAnnotation(pa)
        baseViewModel.sendEvent(
            AddScoutAlert(
                ScoutAlertType.STATIONARY_POLICE,
                GeoPoint(point.latitude(), point.longitude())
            )
        )
    }

    /**
     * Safe to call before onViewCreated: without an initialised manager, it does nothing.
     */
    fun clearAllInfoWindows() {
        if (::viewAnnotationManager.isInitialized) viewAnnotationManager.removeAllViewAnnotations()
    }

    /**
     * The map's view model, which the screens around the map send their map events to.
     */
    fun getMapViewModel(): NavigationViewModel = baseViewModel

    /**
     * The PiP window is too small for the map's info windows, so they close.
     */
    fun onEnterPictureInPicture() {
        clearAllInfoWindows()
    }

    /**
     * Returns true only for the right-hand drawable, after starting speech recognition; other
     * positions return false.
     */
    private fun onSpeechButtonClicked(it: CompoundPosition) =
        if (it == CompoundPosition.RIGHT) { SpeechRecognitionUtils.startSpeechRecognition(speechRecognitionResultLauncher); true } else false

    private fun onNavigationStateChanged(event: ClearAlertsEvent?) {
        when (event) {
            is ClearAlertsEvent -> viewAnnotationManager.removeAllViewAnnotations()
            null -> Unit
        }
        baseViewModel.clearAlertsEvent()
    }

    fun showManeuverNotification(maneuver: Expected<ManeuverError, List<Maneuver>>) {
        // An error result posts nothing.
        maneuver.value?.let { mapNotificationManager.showManeuverNotification(false, it) }
    }

    /**
     * Cancels the same maneuver notification that clearRouteDisplay cancels.
     */
    fun removeManeuverNotification() {
        mapNotificationManager.cancelManeuverNotification()
    }

    /**
     * The route progress box of the map screen that holds this map.
     */
    internal val navigationProgressInfo get() = (parentFragment as? MapViewFragment)?.binding?.routeProgressBox

    /**
     * Shows or hides the box immediately; no animation runs.
     */
    internal fun showDirectionMsgBoxAnim(box: View, show: Boolean) {
        box.visibility = if (show) View.VISIBLE else View.GONE
    }
}
