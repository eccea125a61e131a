/*
 * Runs a route-choice screen over a Mapbox map: the user picks an origin and a destination through
 * search fields, history and suggestion lists, and then chooses among alternative routes. Each
 * view event is forwarded to the view model as a RouteFormEvents value. While the view is at least
 * STARTED, three view-model flows are collected and rendered: route details (fields, marker,
 * camera), route state (route list, route lines, viewport) and one-shot container events (result
 * hand-off or warning dialog). The annotation manager, list adapters and listeners are set up in
 * onViewCreated before collection starts, because the renderers depend on them. Both the system
 * back button and the on-screen back arrow go through one handler, which first closes an open
 * search list before leaving the screen.
 */
package com.gardatec.maps.presentation.fragments

import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.presentation.adapter.RouteListAdapter
import com.gardatec.maps.presentation.adapter.MapBoxHistoryPlaceAdapter
import com.gardatec.maps.presentation.adapter.MapBoxSearchSuggestionsAdapter
import com.gardatec.maps.presentation.events.RouteFormEvents
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.utils.toDisplay
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.gardatec.maps.presentation.view.utils.hideKeyboard
import com.gardatec.maps.presentation.view.utils.setOnCompoundDrawableClickListener
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteState
import com.gardatec.maps.presentation.viewmodel.RouteDetailsState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.android.gestures.Utils
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteNotFound
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchSuggestion
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.ui.animation.ViewAnimationUtils
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.utils.doAfterTextChangedWithFocus
import dortavio.core.ui.view.DividerItemDecorator
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.DialogRouteWarningBinding
import dortavio.feature.maps.databinding.FragmentMapBoxRouteChoiceBinding

/**
 * Hilt injects the Mapbox navigation, route-line and formatter objects below as fields; they are
 * used only once the view and map exist.
 */
@AndroidEntryPoint
class MapBoxRouteChoiceFragment :
    Hilt_MapBoxRouteChoiceFragment(R.layout.fragment_map_box_route_choice) {

    /**
     * The binding is valid only between view creation and destruction; lazy members such as
     * viewportDataSource capture binding.mapView the first time they are read.
     */
    private val binding: FragmentMapBoxRouteChoiceBinding by viewBinding(
        FragmentMapBoxRouteChoiceBinding::bind
    )

    /**
     * The title is empty because onViewCreated hides the action bar for this screen.
     */
    override fun getTitle(): String = ""

    /**
     * Scoped to this fragment; it receives every user event and owns the three flows collected in
     * onViewCreated.
     */
    internal val baseViewModel: MapBoxRouteChoiceViewModel by viewModels()

    @Inject
    lateinit var tripProgressFormatter: TripProgressUpdateFormatter

    @Inject
    lateinit var distanceFormatter: SpannableDistanceFormatter

    @Inject
    lateinit var navigation: MapboxNavigation

    @Inject
    lateinit var routeLineApi: MapboxRouteLineApi

    @Inject
    lateinit var routeLineView: MapboxRouteLineView

    /**
     * Assigned in onViewCreated before flow collection starts, so setEndRouteMarker, reached from
     * routeDetailsListener, always finds it initialised.
     */
    private lateinit var pointAnnotationManager: PointAnnotationManager

    /**
     * Created on first use; a tapped history row goes to onHistoryClick, which forwards it to the
     * view model.
     */
    private val historyPlaceAdapter: MapBoxHistoryPlaceAdapter by lazy {
        MapBoxHistoryPlaceAdapter(::onHistoryClick)
    }

    private val suggestionsAdapter: MapBoxSearchSuggestionsAdapter by lazy {
        MapBoxSearchSuggestionsAdapter(::onPlaceClick)
    }

    /**
     * Null when the drawable is not a VectorDrawable; in that case setEndRouteMarker removes the
     * old marker and draws none.
     */
    private val bmRouteEnd: Bitmap? by lazy {
        (ContextCompat.getDrawable(requireContext(), R.drawable.ic_route_end) as? VectorDrawable)?.let {
            MapUtils.getBitmap(
                it,
            )
        }
    }

    /**
     * A tap on a row sends SelectRoute; the view model answers with a new MapBoxRouteState, which
     * mapRouteListener renders with the new selection.
     */
    private val availableRoutesAdapter: RouteListAdapter by lazy {
        RouteListAdapter(
            distanceFormatter,
            tripProgressFormatter,
        ) { baseViewModel.onEvent(RouteFormEvents.SelectRoute(it)) }
    }

    /**
     * Holds the only destination marker on the map, so the next call to setEndRouteMarker can
     * delete it before creating a replacement.
     */
    private var endRoutePointAnnotation: PointAnnotation? = null

    /**
     * Built on first use from mapRouteListener or clearRouteData. Padding is 40 dp on each side
     * converted to pixels; for example, a density of 2.0 gives 80 px per edge.
     */
    private val viewportDataSource: MapboxNavigationViewportDataSource by lazy {
        MapboxNavigationViewportDataSource(binding.mapView.getMapboxMap()).apply {
            val overviewPadding by lazy {
                val density = resources.displayMetrics.density.toDouble()
                EdgeInsets(40.0 * density, 40.0 * density, 40.0 * density, 40.0 * density)
            }
            val followingPadding by lazy {
                val density = resources.displayMetrics.density.toDouble()
                EdgeInsets(40.0 * density, 40.0 * density, 40.0 * density, 40.0 * density)
            }
            this.overviewPadding = overviewPadding
            this.followingPadding = followingPadding
        }
    }

    /**
     * Registered with this fragment as lifecycle owner, so the callback is active only while the
     * fragment is started. Because it is created enabled, it takes every back press and delegates
     * to handleBackPressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            },
        )
    }

    /**
     * Hides the action bar, which handleBackPressed shows again. ADJUST_NOTHING lets the keyboard
     * cover the map instead of resizing the layout. The map, lists and listeners are then wired
     * before flows are collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BaseActivity)?.supportActionBar?.hide()
        (requireActivity() as? BaseActivity)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        setMapBoxStyle()

        binding.routeChoice.recycleMapboxHistory.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_account)))
        }

        // Created before the collectors launch, so the first details state can already place the
        // destination marker.
        pointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()

        setupViewListener()
        setNavigationListView()
        // Observe flows
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector is cancelled when the view drops below STARTED and relaunched when it
            // returns, so the listeners may render the same state again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    baseViewModel.routeDetailsState.collect { routeDetailsListener(it) }
                }
                launch {
                    baseViewModel.mapBoxRouteState.collect { mapRouteListener(it) }
                }
                launch {
                    // Null events are skipped; containerEventsListener acknowledges each non-null
                    // event once it has handled it.
                    baseViewModel.containerEvents.collect { event ->
                        event?.let { containerEventsListener(it) }
                    }
                }
            }
        }
    }

    private fun setupViewListener() {
        with(binding.mapView.getMapboxMap()) {
            // Hit-tests route lines within 30 dp of the tap. The listener returns false, so the
            // click is not consumed and other map click listeners still receive it.
            addOnMapClickListener { point ->
                if (getStyle() != null) {
                    val pixelDistance = Utils.dpToPx(30.0f)
                    routeLineApi.findClosestRoute(
                        point,
                        this,
                        pixelDistance,
                    ) { value: Expected<RouteNotFound, ClosestRouteValue> ->
                        value.fold(
                            {
                                // No route found
                            },
                            {
                                // A tap on the route that is already primary sends nothing, which
                                // avoids a redundant reselection and re-render.
                                if (it.navigationRoute != routeLineApi.getPrimaryNavigationRoute()) {
                                    baseViewModel.onEvent(
                                        RouteFormEvents.SelectRoute(
                                            MapRoute.MapBox(it.navigationRoute),
                                        ),
                                    )
                                }
                            },
                        )
                    }
                }
                false
            }
        }

        with(binding.routeChoice) {
            with(imgExpand) {
                setOnClickListener {
                    baseViewModel.onEvent(RouteFormEvents.OnMoreRouteDetails)
                }
            }
            txtAddress.setOnClickListener {
                baseViewModel.onEvent(RouteFormEvents.OnMoreRouteDetails)
            }

            // Focusing either field shows the history list, hides the avoid-routes panel and tells
            // the view model which end of the route is being edited.
            endAddressLocation.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    recycleMapboxHistory.adapter = historyPlaceAdapter
                    layoutAvoidRoutes.root.isVisible = false
                    baseViewModel.onEvent(RouteFormEvents.OnEditRoute(MapBoxRouteChoiceViewModel.EditType.DESTINATION))
                }
            }
            startAddressLocation.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    recycleMapboxHistory.adapter = historyPlaceAdapter
                    layoutAvoidRoutes.root.isVisible = false
                    baseViewModel.onEvent(
                        RouteFormEvents.OnEditRoute(
                            MapBoxRouteChoiceViewModel.EditType.ORIGIN,
                        ),
                    )
                }
            }
            // The boolean marks the origin field (true) or the destination field (false), so the
            // view model knows which field the search text came from.
            startAddressLocation.doAfterTextChangedWithFocus {
                baseViewModel.onEvent(
                    RouteFormEvents.OnSearchText(
                        it.toString(),
                        true,
                    ),
                )
            }
            endAddressLocation.doAfterTextChangedWithFocus {
                baseViewModel.onEvent(
                    RouteFormEvents.OnSearchText(
                        it.toString(),
                        false,
                    ),
                )
            }
            navBack.setOnClickListener {
                handleBackPressed()
            }

            // A tap on the right compound drawable opens the avoid-routes panel and consumes the
            // touch; drawables in other positions return false.
            endAddressLocation.setOnCompoundDrawableClickListener {
                if (it == CompoundPosition.RIGHT) {
                    binding.routeChoice.layoutAvoidRoutes.root.isVisible = true
                    true
                } else {
                    false
                }
            }

            with(layoutAvoidRoutes) {
                // Sends the checkbox state as it is after the click, so the event always carries
                // the new value.
                cbAvoidHighways.setOnClickListener {
                    baseViewModel.onEvent(
                        RouteFormEvents.OnAvoidHighways(
                            cbAvoidHighways.isChecked,
                        ),
                    )
                }

                cbAvoidTolls.setOnClickListener {
                    baseViewModel.onEvent(RouteFormEvents.OnAvoidTolls(cbAvoidTolls.isChecked))
                }
            }
        }
    }

    /**
     * Handles one one-shot event and then acknowledges it, so the view model can clear it and not
     * deliver it again.
     */
    internal fun containerEventsListener(events: MapBoxRouteChoiceViewModel.RouteContainerEvents) {
        when (events) {
            is MapBoxRouteChoiceViewModel.RouteContainerEvents.StartTBT -> {
                // The end point goes as a one-point list; a null endPoint puts no list under
                // KEY_NAVIGATION_START.
                setFragmentResult(
                    "KEY_POINT_ON_MAP",
                    bundleOf(
                        "KEY_NAVIGATION_START" to events.endPoint?.let { arrayListOf(it.toJson()) },
                        "KEY_ROUTE_INDEX" to events.routeIndex,
                        "KEY_ROUTE_EXCLUDES" to events.excludeList,
                    ),
                )

                // Two back-stack entries are popped: this fragment and the entry beneath it.
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }

            is MapBoxRouteChoiceViewModel.RouteContainerEvents.ShowWarningMessage -> {
                // In the warning dialog, the top button asks the view model to use the current
                // location as the start and then closes; the bottom button only closes.
                val dialogueBinding = DialogRouteWarningBinding.inflate(layoutInflater).apply {
                    topButton.text = getString(R.string.mapbox_route_set_my_location)
                    bottomButton.text =
                        getString(R.string.mapbox_route_see_without_navigation)
                    txtTitle.text = getString(R.string.mapbox_route_warning_title)
                }

                val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
                    .setView(dialogueBinding.root).show()

                dialogueBinding.topButton.setOnClickListener {
                    baseViewModel.onEvent(RouteFormEvents.SetMyLocationStartPoint)
                    dialog.dismiss()
                }

                dialogueBinding.bottomButton.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }

        // Runs after both branches, so the event counts as handled even while the warning dialog
        // is still open.
        baseViewModel.containerEventHandled()
    }

    private fun setNavigationListView() {
        with(binding) {
            with(navigationRoutesBox) {
                routeList.adapter = availableRoutesAdapter
                buttonShowRoute.setOnClickListener {
                    baseViewModel.onEvent(RouteFormEvents.OnStartNavigation)
                }
            }
        }
    }

    /**
     * Renders the whole form from one state: destination marker, camera on the origin, list
     * contents, field visibility, address texts and which adapter the shared list uses.
     */
    internal fun routeDetailsListener(state: RouteDetailsState) {
        state.endPoint?.let { setEndRouteMarker(it) }
        state.originPoint?.let { updateCameraLocation(it) }

        with(historyPlaceAdapter) {
            submitList(state.historyPlaces)
        }
        with(suggestionsAdapter) {
            submitList(state.searchSuggestedPlace)
        }
        with(binding.routeChoice) {
            // In initial setup only the summary row and the expand icon show; otherwise the two
            // editable address fields replace them.
            layoutDestination.isVisible = state.isInitialSetup
            startAddressLocation.isVisible = !state.isInitialSetup
            endAddressLocation.isVisible = !state.isInitialSetup

            recycleMapboxHistory.isVisible =
                state.showSearchSuggestions

            imgExpand.isVisible = state.isInitialSetup

            // A null or empty origin name falls back to the start-point string resource.
            val origin =
                state.originPointName.takeUnless { it.isNullOrEmpty() } ?: getString(
                    R.string.mapbox_route_start_point,
                )

            // The destination falls back from its name, to the end point's display form, to an
            // empty string; for example, an empty name and a null endPoint give "".
            val destination = state.endPointName.takeUnless { it.isNullOrEmpty() }
                ?: state.endPoint?.toDisplay() ?: ""
            layoutAvoidRoutes.root.isVisible = false
            // For example, origin "Home" and destination "Station" give "Home > Station".
            txtAddress.text = "$origin > $destination"

            startAddressLocation.hint = origin
            endAddressLocation.hint = destination

            // Field text is overwritten only in initial setup, so text the user is typing during
            // editing is not replaced by each new state.
            if (state.isInitialSetup) {
                startAddressLocation.setText(origin)
                endAddressLocation.setText(destination)
            }

            // Suggestions are shown only after initial setup and when at least one exists;
            // otherwise history is shown. For example, during editing an empty suggestion list
            // shows history.
            recycleMapboxHistory.adapter = if (state.isInitialSetup) {
                historyPlaceAdapter
            } else {
                if (state.searchSuggestedPlace.isEmpty()) {
                    historyPlaceAdapter
                } else {
                    suggestionsAdapter
                }
            }
        }
    }

    /**
     * Renders the route list, then draws the MapBox routes with the selected one first as primary,
     * and frames the camera on it.
     */
    internal fun mapRouteListener(state: MapBoxRouteState) {
        // Only MapBox routes are drawn and passed to navigation, but the adapter receives the full
        // state.availableRoutes list.
        val availableRoutes =
            state.availableRoutes.filterIsInstance<MapRoute.MapBox>()
                .map { it.route }
        // mapRoute must be a MapBox route or null; any other subtype makes this cast throw.
        val selectedRoute = state.mapRoute as MapRoute.MapBox?

        availableRoutesAdapter.submitList(state.availableRoutes)
        // The old route line is cleared before every render, so a loading state shows no line.
        clearRouteData()

        with(binding) {
            // The routes box is expanded only when it is hidden, which in practice means on the
            // first route state.
            if (navigationRoutesBox.root.isVisible.not()) {
                ViewAnimationUtils.expandOnTouch(navigationRoutesBox.root)
            }
            progressBarLayout.isVisible = state.isLoading
            // While loading, the button is disabled and nothing else is rendered; return@with
            // leaves only the with-block, which is the end of the function anyway.
            if (state.isLoading) {
                navigationRoutesBox.buttonShowRoute.isEnabled = false
                return@with
            }
            if (availableRoutes.isNotEmpty()) {
                with(state.mapRoute) {
                    // Moves the selected route to the front because the first route in the list is
                    // the primary one. For example, [A, B, C] with B selected gives [B, A, C]. If
                    // the selected route is not in the list, remove does nothing and the list
                    // grows by one.
                    val routes = if (this != null) {
                        val mapBoxRoute = this as MapRoute.MapBox
                        availableRoutes.toMutableList()
                            .apply {
                                remove(mapBoxRoute.route)
                                add(0, mapBoxRoute.route)
                            }
                    } else {
                        availableRoutes
                    }

                    // The index is taken from the list as submitted to the adapter, not from the
                    // reordered list, and is -1 when the route is absent.
                    selectedRoute?.let {
                        availableRoutesAdapter.updateSelection(
                            state.availableRoutes.indexOf(it),
                        )
                    }

                    navigationRoutesBox.lblNoItems.isVisible = false
                    navigationRoutesBox.buttonShowRoute.isEnabled = true
                    // Navigation and the route line receive the same reordered list, so both agree
                    // on which route is primary.
                    navigation.setNavigationRoutes(routes)

                    routeLineApi.setNavigationRoutes(
                        routes,
                    ) { value ->
                        binding.mapView.getMapboxMap().getStyle()?.apply {
                            routeLineView.renderRouteDrawData(this, value)
                        }
                    }
                    // Frames the viewport on the primary route; evaluate applies the new framing.
                    viewportDataSource.onRouteChanged(routes.first())
                    viewportDataSource.evaluate()
                }
            } else {
                // With no MapBox routes, the map is cleared, the search list is hidden, the
                // no-routes label is shown and navigation cannot start.
                clearRouteData()
                binding.routeChoice.recycleMapboxHistory.isVisible = false
                binding.navigationRoutesBox.lblNoItems.isVisible = true
                binding.navigationRoutesBox.buttonShowRoute.isEnabled = false
            }
        }
    }

    /**
     * The style loads asynchronously, so compass and gesture settings are applied in its callback;
     * the scale bar is turned off immediately.
     */
    private fun setMapBoxStyle() {
        binding.mapView.getMapboxMap().apply {
            loadStyleUri("mapbox://styles/mapbox/streets-v11") {
                with(binding.mapView) {
                    compass.enabled = false
                    with(gestures) {
                        quickZoomEnabled = false
                        rotateEnabled = true
                        scrollEnabled = true
                        pitchEnabled = false
                    }
                }
            }
        }
        binding.mapView.scalebar
            .updateSettings { enabled = false }
    }

    /**
     * Eases to the origin at zoom 12 over 500 ms. This runs on every details state that has an
     * origin, so the camera recentres each time.
     */
    private fun updateCameraLocation(origin: GeoPoint) {
        val cameraPosition = CameraOptions.Builder()
            .center(origin.toPoint())
            .zoom(12.0)
            .build()

        val animationOptions =
            MapAnimationOptions.Builder().duration(500L).build()
        binding.mapView.getMapboxMap().run {
            easeTo(
                cameraPosition,
                animationOptions,
            )
        }
    }

    /**
     * Deletes any previous marker before adding the new one. The BOTTOM anchor places the bottom
     * of the icon on the point.
     */
    private fun setEndRouteMarker(endRoutePoint: Point) {
        endRoutePointAnnotation?.let {
            pointAnnotationManager.delete(it)
        }
        val annotation = PointAnnotationOptions()
            .withPoint(endRoutePoint)
        bmRouteEnd?.let {
            endRoutePointAnnotation = pointAnnotationManager.create(
                annotation.withIconImage(
                    it,
                ).withIconAnchor(
                    IconAnchor.BOTTOM,
                ),
            )
        }
    }

    /**
     * Does nothing until the style is loaded; after that it clears both the drawn route line and
     * the viewport's route data, then re-evaluates the viewport.
     */
    private fun clearRouteData() {
        binding.mapView.getMapboxMap().getStyle()?.apply {
            routeLineApi.clearRouteLine { value ->
                routeLineView.renderClearRouteLineValue(
                    this,
                    value,
                )
            }
            viewportDataSource.clearRouteData()
            viewportDataSource.evaluate()
        }
    }

    /**
     * The keyboard is hidden through the destination field whichever field had focus.
     */
    internal fun onHistoryClick(place: HistoryRecord) {
        baseViewModel.onEvent(RouteFormEvents.OnSelectHistoryPlace(place))
        binding.routeChoice.endAddressLocation.hideKeyboard()
    }

    internal fun onPlaceClick(place: SearchSuggestion) {
        baseViewModel.onEvent(RouteFormEvents.OnSelectSuggestedPlace(place))
        binding.routeChoice.endAddressLocation.hideKeyboard()
    }

    /**
     * Works in two steps: if the search list is open, the first press only closes it. Otherwise
     * the screen is popped and the action bar hidden in onViewCreated is shown again.
     */
    private fun handleBackPressed() {
        if (binding.routeChoice.recycleMapboxHistory.isVisible) {
            binding.routeChoice.recycleMapboxHistory.isVisible = false
        } else {
            parentFragmentManager.popBackStack()
            (requireActivity() as? BaseActivity)?.supportActionBar?.show()
        }
    }
}
