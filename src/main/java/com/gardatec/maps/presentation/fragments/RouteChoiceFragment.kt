/*
 * Lets the user pick a route origin and destinations on a map and shows the routes that result.
 * onCreate registers the back handler. onViewCreated loads the map style, wires the lists, drag
 * reordering, focus listeners and click listeners that pass input to baseViewModel, creates the
 * annotation manager, and then collects two flows while the view is STARTED. The state flow drives
 * updateUi, which sets the end marker, moves the camera, fills the adapters and switches
 * visibility. The routes flow fills the route list. onDestroyView detaches the adapters and
 * cancels pending route line work.
 */
package com.gardatec.maps.presentation.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.vbdelegate.internal.emptyVbCallback
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.presentation.adapter.DestinationAdapter
import com.gardatec.maps.presentation.adapter.HistoryAdapter
import com.gardatec.maps.presentation.adapter.RouteListAdapter
import com.gardatec.maps.presentation.adapter.SearchSuggestionAdapter
import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel
import com.gardatec.maps.presentation.viewmodel.RouteDetailsState
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.UnitPreferences
import app.state3.ScreenTitleProvider
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.utils.EditTextFocusWatcher
import dortavio.core.ui.view.DividerItemDecoration2
import dortavio.core.vbdelegate.ViewBindingDelegates
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.FragmentMapBoxRouteChoiceBinding
import app.core.CommonUtils

/**
 * Fragment for selecting and managing route navigation options.
 *
 * Displays available routes on a map, allows users to modify destinations with drag-drop,
 * avoid specific road types (tolls, highways), and switch between different route options.
 */
@AndroidEntryPoint
class RouteChoiceFragment : BaseFragment(
    R.layout.fragment_map_box_route_choice
), ScreenTitleProvider {

    /**
     * The screen title is always empty.
     */
    override fun getScreenTitle(): String = ""

    /** View binding for the route choice UI, including map and controls. */
    val binding: FragmentMapBoxRouteChoiceBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentMapBoxRouteChoiceBinding::bind,
        emptyVbCallback()
    )

    /** ViewModel managing route selection state and user interactions. */
    val baseViewModel by viewModels<MapBoxRouteChoiceViewModel>()

    @Inject
    lateinit var navigation: MapboxNavigation

    /** Route line API used to draw and clear route lines on the map. */
    @Inject
    lateinit var routeLineApi: MapboxRouteLineApi

    /** Distance formatter for displaying route distances in appropriate units. */
    @Inject
    lateinit var distanceFormatter: SpannableDistanceFormatter

    /**
     * Renders onto the map style the values that routeLineApi produces; clearRoutes uses it this
     * way.
     */
    @Inject
    lateinit var routeLineView: MapboxRouteLineView

    @Inject
    lateinit var tripProgressFormatter: TripProgressUpdateFormatter

    /** Manager for annotations on map including route markers and points. */
    private lateinit var pointAnnotationManager: PointAnnotationManager

    /** Annotation on map marking the route end point. */
    private var endRoutePointAnnotation: PointAnnotation? = null

    /** Adapter for displaying historical place searches. */
    val historyPlaceAdapter by lazy { HistoryAdapter(this) }

    /** Adapter for displaying search result suggestions. */
    private val suggestionsAdapter by lazy { SearchSuggestionAdapter(this) }

    /**
     * Updates the UI based on current route selection state.
     * Shows/hides elements and updates text based on whether a route is being edited.
     */
    private fun updateUi(state: RouteDetailsState) {
        // Only the last destination gets a marker: with three destination points, only the third
        // is marked. An empty list gives null and skips the marker block, so any earlier marker is
        // not touched here.
        val lastPoint = state.destinationPoints.lastOrNull()
        lastPoint?.point?.let {

            // The previous marker is deleted first, so repeated state emissions do not stack end
            // markers on the map.
            endRoutePointAnnotation?.also { previousAnnotation ->
                pointAnnotationManager.delete(previousAnnotation)
            }

            // If the marker bitmap could not be loaded, no new marker is created.
            bmRouteEnd?.let { bitmap ->
                val pointAnnotationOptions: PointAnnotationOptions =
                    PointAnnotationOptions()
                        .withPoint(it)
                        .withIconImage(bitmap)
                        .withIconAnchor(IconAnchor.BOTTOM)
                // Keeps the created annotation so the next update can delete it.
                endRoutePointAnnotation =
                    pointAnnotationManager.create(pointAnnotationOptions)
            }

        }

        // Every emitted state that carries an origin re-centres the camera at zoom 12 over 500 ms,
        // including states that change only the search lists.
        state.originPoint?.let {
            val cameraOptions = CameraOptions.Builder()
                .center(it.toPoint())
                .zoom(12.0)
                .build()

            val mapAnimationOptions = MapAnimationOptions.Builder()
                .duration(500L)
                .build()

            binding.mapView.mapboxMap.easeTo(
                cameraOptions, mapAnimationOptions
            )
        }

        // Both lists are replaced as a whole on each state.
        historyPlaceAdapter.submitList(state.historyPlaces)
        suggestionsAdapter.submitList(state.searchSuggestedPlace)

        binding.routeChoice.apply {
            // In initial setup only the single destination layout shows; otherwise the start
            // field, the destinations list and the settings button show instead.
            layoutDestination.isVisible = state.isInitialSetup()
            startAddressLocation.isVisible = state.isInitialSetup().not()
            destinationsRecyclerView.isVisible = state.isInitialSetup().not()
            // Outside initial setup these two are mutually exclusive: when hasMultipleDestinations
            // is true, the max-destinations label shows and the add button hides.
            addDestination.isVisible = state.isInitialSetup().not() && !state.hasMultipleDestinations()
            maxDestinationsAdded.isVisible = state.isInitialSetup().not() && state.hasMultipleDestinations()
            routeSettings.isVisible = state.isInitialSetup().not()
            recycleMapboxHistory.isVisible =
                state.showSearchSuggestions
        }

        // A null or empty origin name falls back to the localized start-point string.
        val startAddress =
            state.originPointName.takeIf {
                it.isNullOrEmpty().not()
            } ?: getString(R.string.mapbox_route_start_point)
        // The end label prefers the destination name, then its formatted coordinates, and is empty
        // when there is no destination.
        val endAddress =
            lastPoint?.name.takeIf {
                it.isNullOrEmpty().not()
            } ?: lastPoint?.point?.let {
                CommonUtils.formatLatLng(it)
            } ?: ""

        // The avoid-options panel is collapsed on every state update, even if the user opened it
        // with routeSettings.
        binding.routeChoice.layoutAvoidRoutes.root.visibility = View.GONE

        with(binding.routeChoice) {
            // For example, an empty origin name and a last point named Station give "<start-point
            // string> > Station".
            txtAddress.text = "$startAddress > $endAddress"
            startAddressLocation.hint = startAddress

            // The field text is overwritten only during initial setup; otherwise only the hint
            // changes, so text the user is typing is kept.
            if (state.isInitialSetup()) {
                startAddressLocation.setText(startAddress)
            }

            destinationAdapter.submitPoints(state.destinationPoints)
            // History shows during initial setup or when there are no suggestions; suggestions
            // show only outside initial setup and only when the list is not empty.
            recycleMapboxHistory.adapter =
                when {
                    state.isInitialSetup() -> historyPlaceAdapter

                    state.searchSuggestedPlace.isEmpty() -> {
                        historyPlaceAdapter
                    }

                    else -> suggestionsAdapter
                }
        }

    }

    /** Adapter for displaying and selecting from available route options. */
    val availableRoutesAdapter by lazy { RouteListAdapter(this) }

    /** Data source for re-rendering the map viewport when routes are updated. */
    val viewportDataSource by lazy {
        // Created on first access, which reads binding, so that first access must happen while the
        // view exists.
        MapboxNavigationViewportDataSource(binding.mapView.mapboxMap)
    }

    /** Handles touch gestures for drag-and-drop reordering of destinations. */
    private val itemTouchHelperCallback = RouteItemTouchCallback(this)

    /** ItemTouchHelper for enabling destination reordering. */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

    /** Adapter for displaying and editing destination points; a drag handle starts reordering. */
    private val destinationAdapter by lazy {
        // A touch on a row's drag handle is forwarded to itemTouchHelper to start reordering.
        DestinationAdapter { viewHolder ->
            itemTouchHelper.startDrag(viewHolder)
        }
    }

    /** Marker bitmap for the route end point. */
    private val bmRouteEnd: Bitmap? by lazy {
        // Evaluated once and cached. A null context or a failure while loading the drawable caches
        // null, and then no end marker is drawn for the rest of the fragment's life.
        try {
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.ic_map_marker_drop_red)?.toBitmap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Removes the drawn route line and resets the viewport route data. */
    fun clearRoutes() {
        // The style is null until it has loaded, and in that case nothing is cleared.
        val style = binding.mapView.mapboxMap.style
        if (style != null) {
            // clearRouteLine hands its result to the callback, which renders the cleared line onto
            // the current style.
            routeLineApi.clearRouteLine { value ->
                routeLineView.renderClearRouteLineValue(style, value)
            }
            // The viewport route data is cleared, and evaluate then recomputes the camera targets
            // without routes.
            viewportDataSource.clearRouteData()
            viewportDataSource.evaluate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the back callback to it, so the callback is
        // removed when the fragment is destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(this, ToRouteSelectionBackPressedCallback(this))
    }

    /**
     * Called when the fragment's view is being destroyed.
     * Detaches adapters and cancels pending route line work.
     */
    override fun onDestroyView() {
        // The adapters live in fragment fields beyond the view, so the recycler views of the
        // destroyed view release them here before super runs.
        with(binding.routeChoice) {
            destinationsRecyclerView.adapter = null
            recycleMapboxHistory.adapter = null
        }
        binding.navigationRoutesBox.routeList.adapter = null
        // Cancels pending route line work.
        routeLineApi.cancel()
        super.onDestroyView()
    }

    /**
     * Called when the fragment's view is created.
     * Sets up map style, UI elements, click listeners, and route selection UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? BaseActivity)?.supportActionBar?.hide()
        (requireActivity() as? BaseActivity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Day uses the streets style and Night the dark style; Auto picks dark when the light-mode
        // check returns false.
        val mapStyleUrl =
            when (baseViewModel.getPreferredMapMode()) {
                MapMode.Day -> "mapbox://styles/mapbox/streets-v12"
                MapMode.Night -> "mapbox://styles/mapbox/dark-v11"
                MapMode.Auto -> if (UnitPreferences.isLightMode(requireContext()).not()) {
                    "mapbox://styles/mapbox/dark-v11"
                } else "mapbox://styles/mapbox/streets-v12"
            }

        // The load callback does nothing; code that needs the style, such as clearRoutes, checks
        // that it is non-null instead.
        binding.mapView.mapboxMap.loadStyle(
            mapStyleUrl,
            object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                }
            }
        )

        // Moves the scale bar to the top-start corner of the map.
        binding.mapView.scalebar.updateSettings {
            position = Gravity.TOP or Gravity.START
        }

        with(binding.routeChoice) {

            recycleMapboxHistory.layoutManager = LinearLayoutManager(
                recycleMapboxHistory.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            recycleMapboxHistory.addItemDecoration(
                DividerItemDecoration2(
                    ContextCompat.getDrawable(
                        recycleMapboxHistory.context,
                        R.drawable.divider_account
                    )
                )
            )

            // The order matters: the adapter is set on the list, then handed to the touch
            // callback, and only then is the helper attached.
            destinationsRecyclerView.layoutManager = LinearLayoutManager(
                destinationsRecyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            destinationsRecyclerView.adapter = destinationAdapter
            itemTouchHelperCallback.setAdapter(destinationAdapter)
            itemTouchHelper.attachToRecyclerView(binding.routeChoice.destinationsRecyclerView)

            // Shows the address summary, hides the start field, opens the history panel and
            // focuses the last destination row.
            addDestination.setOnClickListener {
                if (txtAddress.isVisible.not()) {
                    txtAddress.isVisible = true
                }
                startAddressLocation.visibility = View.GONE
                linearHistoryRecycle.isVisible = true
                destinationAdapter.setFocusOnLast()
            }
        }

        // This must be assigned before updateUi runs, because the lateinit field would throw. The
        // state collectors are launched later in this method.
        pointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()

        val mapboxMap = binding.mapView.mapboxMap
        // A map tap sets the origin only during initial setup with no routes yet. Returning true
        // consumes the click.
        mapboxMap.addOnMapClickListener { point ->
            if (baseViewModel.isInitialSetup() &&
                baseViewModel.getNavigationRoutes().value.isNullOrEmpty()
            ) {
                baseViewModel.setOriginPoint(point)
            }
            true
        }

        with(binding.routeChoice) {

            // Same expand behaviour as addDestination, but without focusing a destination row.
            imgExpand.setOnClickListener {

                if (txtAddress.isVisible.not()) {
                    txtAddress.isVisible = true
                }

                startAddressLocation.visibility = View.GONE
                linearHistoryRecycle.isVisible = true
            }

            txtAddress.setOnClickListener {
                if (txtAddress.isVisible.not()) {
                    txtAddress.isVisible = true
                }

                startAddressLocation.visibility = View.GONE
                linearHistoryRecycle.isVisible = true
            }

            // Outside initial setup, a focused destination row hides the summary (keeping its
            // space) and opens the history panel. When focus is lost, the summary shows again, the
            // panel becomes invisible and the start field is removed.
            destinationAdapter.setOnFocusChangeListener { enabled ->

                if (enabled) {

                    if (baseViewModel.isInitialSetup()
                            .not()
                    ) {

                        if (txtAddress.isShown)
                            txtAddress.isInvisible = true

                        linearHistoryRecycle.isVisible = true
                    } else txtAddress.isVisible = true
                } else {
                    txtAddress.isVisible = true
                    linearHistoryRecycle.isInvisible = true
                    startAddressLocation.isGone = true
                }

            }

            // On focus this clears destination focus, so only one field is active, and reloads the
            // history from the view model's current value. Both branches post false to
            // updateRoute; only destination focus changes post true.
            startAddressLocation.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

                if (hasFocus) {
                    destinationAdapter.clearFocus()

                    historyPlaceAdapter.submitList(
                        baseViewModel.getSearchHistoryPlaces.value
                    )

                    if (baseViewModel.isInitialSetup()) {
                        txtAddress.isVisible = true
                        startAddressLocation.isVisible = true
                        // During initial setup the field is emptied so the user types a fresh
                        // search.
                        startAddressLocation.text = null
                    } else {
                        txtAddress.isInvisible = true
                        recycleMapboxHistory.isVisible = true
                        startAddressLocation.isVisible = true
                    }

                    baseViewModel.updateRoute.postValue(false)
                } else {
                    if (baseViewModel.isInitialSetup()) {
                        txtAddress.isInvisible = true
                        startAddressLocation.isGone = true
                        linearHistoryRecycle.isGone = true
                    } else {
                        txtAddress.isVisible = true
                        startAddressLocation.isVisible = true
                        linearHistoryRecycle.isGone = true
                    }
                    baseViewModel.updateRoute.postValue(false)
                }
            }

            // Each text change is sent to the view model for searching.
            startAddressLocation.addTextChangedListener(
                EditTextFocusWatcher(startAddressLocation) { text ->
                    baseViewModel.onTextChanged(text.toString())
                }
            )

            // After any destination focus change, a route update is requested.
            destinationAdapter.setAfterFocusChangeListener {
                baseViewModel.updateRoute.postValue(true)
            }

            navBack.setOnClickListener {
                handleBackPress()
            }

            // Toggles the avoid panel; the next state emission collapses it again in updateUi.
            routeSettings.setOnClickListener {
                if (binding.routeChoice.layoutAvoidRoutes.root.isVisible) {
                    binding.routeChoice.layoutAvoidRoutes.root.isGone = true
                } else {
                    binding.routeChoice.layoutAvoidRoutes.root.isVisible = true
                }
            }
        }

        with(binding.routeChoice.layoutAvoidRoutes) {
            // Each click sends the motorway or toll exclusion with the checkbox's new checked
            // state.
            cbAvoidHighways.setOnClickListener {
                baseViewModel.updateAvoidOption(
                    DirectionsCriteria.EXCLUDE_MOTORWAY,
                    cbAvoidHighways.isChecked
                )
            }

            cbAvoidTolls.setOnClickListener {
                baseViewModel.updateAvoidOption(
                    DirectionsCriteria.EXCLUDE_TOLL,
                    cbAvoidTolls.isChecked
                )
            }
        }

        with(binding.navigationRoutesBox) {
            routeList.adapter = availableRoutesAdapter

            buttonShowRoute.setOnClickListener {
                // With exactly one route, this leaves initial setup if it is active. A null or
                // multi-route list instead toggles the route list, since a null size never equals
                // 1.
                if (baseViewModel.getNavigationRoutes().value?.size == 1) {
                    if (baseViewModel.isInitialSetup()) {
                        baseViewModel.setInitialRoute(false)
                    }
                } else {
                    routeList.isVisible = !routeList.isVisible
                }
            }
        }

        // The collectors are cancelled when the view stops and restarted when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    baseViewModel.state.collect {
                        updateUi(it)
                    }
                }

                launch {
                    baseViewModel.getNavigationRoutes().collect { routes ->

                        if (!routes.isNullOrEmpty()) {
                            binding.routeChoice.txtAddress.visibility = View.GONE
                            binding.routeChoice.addDestination.visibility = View.GONE

                            availableRoutesAdapter.submitData(
                                routes,
                                distanceFormatter,
                            )

                            binding.navigationRoutesBox.root.visibility = View.VISIBLE
                            binding.navigationRoutesBox.routeList.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the search list if it is shown; otherwise leaves the screen
     * and shows the action bar again.
     */
    fun handleBackPress() {
        // The first back press only closes the search list when it is shown; the next one leaves
        // the screen.
        if (binding.routeChoice.recycleMapboxHistory.isVisible) {
            binding.routeChoice.recycleMapboxHistory.isVisible = false
            return
        }
        // Restores the action bar that onViewCreated hid.
        parentFragmentManager.popBackStack()
        (requireActivity() as? BaseActivity)?.supportActionBar?.show()
    }
}
