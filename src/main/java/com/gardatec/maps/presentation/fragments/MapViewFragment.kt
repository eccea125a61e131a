/*
 * Hosts the main map screen: it adds a map child fragment and a dashboard child fragment, shows
 * one of them at a time, and overlays the guidance, speed, traffic, report, premium, award and
 * audio-mode controls. UI is driven by flows. Collectors tied to the view's lifetime handle
 * snackbar events, the main view mode, screen actions, the award badge and the map state.
 * Navigation progress and maneuver flows are collected only while the view is at least STARTED.
 * Picture-in-picture entry saves control visibilities, hides those controls and dismisses dialogs,
 * and exit restores them. Permission requests can be deferred until the fragment is resumed, and
 * once enabled they are re-checked on each resume.
 */
package com.gardatec.maps.presentation.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.state3.MobileAppEvents
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.presentation.events.MapScreenAction
import com.gardatec.maps.presentation.viewmodel.MapViewModel
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.google.android.material.snackbar.Snackbar
import com.mapbox.maps.plugin.locationcomponent.LocationComponentUtils
import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.ui.components.maneuver.view.MapboxPrimaryManeuver
import com.mapbox.navigation.ui.components.maneuver.view.MapboxSecondaryManeuver
import com.mapbox.navigation.ui.components.maneuver.view.MapboxStepDistance
import dagger.hilt.android.AndroidEntryPoint
import app.mapui.event.BluetoothEvent
import app.mapui.event.BtFavoriteSuccess
import app.mapui.event.BtOperationError
import app.mapui.event.BtSnapshotSuccess
import helpers.LocationSettingsHelper
import app.navigation.UnitPreferences as ViewUtils
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.data.MapViewState
import app.ui.binding4.ModeButtonBinding
import app.ui.binding4.SoundModeBinding as PopupWindowAudioModeBinding
import app.permissions.PermissionGroups
import dortavio.core.common.model.MapType
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.FragmentMapViewBinding

@AndroidEntryPoint
class MapViewFragment : BaseMapFragment(R.layout.fragment_map_view) {

    val viewModel: MapViewModel by viewModels()

    val binding by viewBinding(FragmentMapViewBinding::bind)

    /**
     * Audio mode read from the view model when the popup opens; the popup highlights the option
     * equal to this value.
     */
    private var selectedAudioMode: AudioMode? = null


    private var isRequestingPermissions = false

    /**
     * Launcher for the location-settings intent; its result only clears the request flag and
     * leaves the settings outcome unused.
     */
    private val locationSettingsRequest =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            isRequestingPermissions = false
        }

    companion object {
        private val TAG = MapViewFragment::class.java.name

        const val TAG_MAP = "tag_mapbox_map_fragment"
        const val TAG_DASHBOARD = "tag_dashboard_fragment"

        /**
         * Traffic button opacity: fully opaque when traffic is on, dimmed when it is off.
         */
        private const val ALPHA_TRAFFIC_ON = 1.0f
        private const val ALPHA_TRAFFIC_OFF = 0.6f

        private const val ROTATION_EXPANDED = 180f
        private const val ROTATION_NORMAL = 0f

        /**
         * End margin in dp for the maneuver text holders; converted to pixels before use.
         */
        private const val TEXT_MARGIN_END = 56f
    }

    /**
     * Visibilities saved on picture-in-picture entry, keyed by view id, and restored on exit; null
     * means nothing has been saved since the last restore.
     */
    private var pipUiVisibilitySnapshot: Map<Int, Int>? = null
    private var pipChildUiVisibilitySnapshot: Map<Int, Int>? = null

    /**
     * Open audio-mode popup, kept so that picture-in-picture entry and view destruction can
     * dismiss it.
     */
    private var audioMenuPopup: PopupWindow? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    var muteCheckBox: CheckBox? = null
    /**
     * Mode-switch button binding whose icon applyMainViewMode updates; cleared in onDestroyView.
     */
    private var mainModeBinding: ModeButtonBinding? = null
    private var favoriteVideoSnackBar: Snackbar? = null
    /**
     * Always false in this class, so isShouldSetTitle reports false.
     */
    private var shouldSetTitle = false
    /**
     * Set once requestPermissionsIfReady has run; after that each onResume re-runs the permission
     * check.
     */
    private var permissionFlowEnabled = false
    /**
     * Marks a request asked for while not resumed, so it runs on the next onResume.
     */
    private var permissionRequestPending = false
    /**
     * Blocks a second launch of the permission request until onStop resets it.
     */
    private var permissionDialogOpen = false

    @Inject
    lateinit var navigationProgressStateHolder: NavigationProgressStateHolder


    @Inject
    lateinit var introManager: IntroManager

    @Inject
    lateinit var mobileAppEventsHolder: MobileAppEvents

    /**
     * Receives the multi-permission result and splits denied permissions into two groups. One
     * group is denied but the system still offers a rationale. The other is denied with no
     * rationale available.
     */
    private val permissionsRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            isRequestingPermissions = false

            // Handle permissions that should show rationale
            val atomicValue = AtomicBoolean(false)
            // Example: CAMERA denied with rationale, LOCATION denied without rationale, AUDIO
            // granted. The list becomes [CAMERA] and the flag is set.
            val pendingRationaleList = result.filter { (permission, isGranted) ->
                if (!isGranted &&
                    requireActivity().shouldShowRequestPermissionRationale(permission)
                ) true
                else {
                    // A denial without rationale is left out of the list and only raises the flag.
                    if (!isGranted) atomicValue.set(true)
                    false
                }
            }.map { it.key }

            // The rationale dialog takes priority. Its confirm action re-requests just those
            // permissions, and the return skips the flag branch below even if the flag is set.
            if (pendingRationaleList.isNotEmpty()) {
                PermissionGroups.showPermissionDialog(
                    requireActivity(), pendingRationaleList
                ) { launchPermissionsRequest(pendingRationaleList.toTypedArray()) }
                return@registerForActivityResult
            }

            // Show the permission dialog when permissions were denied without rationale
            if (atomicValue.get()) {
                // When no rationale can be shown, the dialog lists the full required set if
                // dashcams exist, otherwise the general set, with no retry action.
                val permissions = if (viewModel.vehicleListProvider.hasDashcams()) {
                    PermissionGroups.getRequiredPermissions()
                } else PermissionGroups.getGeneralPermissions()
                PermissionGroups.showPermissionDialog(requireActivity(), permissions, null)
            }
        }

    @Inject
    lateinit var tripProgressApi: MapboxTripProgressApi


    /**
     * When the base class reports true, the favorite-clip snackbar is dismissed and its reference
     * dropped so later dismiss calls do not reach a stale bar.
     */
    override fun onPictureInPictureModeChanged(dismissSnackBar: Boolean) {
        super.onPictureInPictureModeChanged(dismissSnackBar)
        if (dismissSnackBar) {
            // Dismiss snackbar when entering PiP
            favoriteVideoSnackBar?.dismiss()
            favoriteVideoSnackBar = null
        }
    }

    fun setPictureInPictureMode(inPip: Boolean) {
        //  Scale map puck for PiP
        val mapboxMapFragment = getMapFragment()
        mapboxMapFragment?.let { fragment ->
            val mapView = fragment.binding.mapView

            val locationComponent = LocationComponentUtils.getLocationComponent(mapView)

            // The location puck is drawn at half size in picture-in-picture and at full size
            // otherwise.
            val puckScale = if (inPip) 0.5 else 1.0

            locationComponent.setLocationPuck(fragment.createLocationPuck(puckScale))
        }

        if (inPip) {
            // 1) Save main fragment UI visibility once
            if (pipUiVisibilitySnapshot == null) {
                pipUiVisibilitySnapshot = mapOf(
                    R.id.alertsWrapper to binding.alertsWrapper.visibility,
                    R.id.buttonReport to binding.buttonReport.visibility,
                    R.id.buttonExpand to binding.buttonExpand.visibility,
                    R.id.expandButtons to binding.expandButtons.visibility,
                    R.id.buttonGetPremium to binding.buttonGetPremium.visibility,
                    R.id.linLayoutMsgBox to binding.linLayoutMsgBox.visibility,
                    R.id.newAwardBubbleLayout to binding.newAwardBubbleLayout.visibility
                )
            }

            // 2) Save child fragment UI visibility once
            if (pipChildUiVisibilitySnapshot == null) {
                // Snapshot of whichever child views getChildViewsMap finds at this moment, keyed
                // by their ids.
                pipChildUiVisibilitySnapshot = getChildViewsMap().mapValues { (_, view) ->
                    view.visibility
                }
            }

            // 3) Hide main fragment UI elements
            binding.alertsWrapper.visibility = View.GONE
            binding.buttonReport.visibility = View.GONE
            binding.buttonExpand.visibility = View.GONE
            binding.expandButtons.visibility = View.GONE
            binding.buttonGetPremium.visibility = View.GONE
            binding.linLayoutMsgBox.visibility = View.GONE
            binding.newAwardBubbleLayout.visibility = View.GONE

            // 4) Hide child fragment UI elements directly
            getChildViewsMap().values.forEach { it.visibility = View.GONE }

            // 5) Dismiss dialogs and popups
            val fragmentManager = requireActivity().supportFragmentManager
            // Walks the activity's whole fragment tree, so dialogs shown by nested fragments are
            // closed too.
            dismissDialogsRecursively(fragmentManager)
            audioMenuPopup?.dismiss()
            audioMenuPopup = null
            // The map fragment is notified only after the overlays are hidden and the dialogs
            // closed.
            getMapFragment()?.onEnterPictureInPicture()
        } else {
            // 1) Restore main fragment UI visibility
            pipUiVisibilitySnapshot?.let {
                // Restores only if a snapshot exists. Missing entries fall back to VISIBLE for the
                // first three views and GONE for the rest.
                binding.alertsWrapper.visibility = it[R.id.alertsWrapper] ?: View.VISIBLE
                binding.buttonReport.visibility = it[R.id.buttonReport] ?: View.VISIBLE
                binding.buttonExpand.visibility = it[R.id.buttonExpand] ?: View.VISIBLE
                binding.expandButtons.visibility = it[R.id.expandButtons] ?: View.GONE
                binding.buttonGetPremium.visibility = it[R.id.buttonGetPremium] ?: View.GONE
                binding.linLayoutMsgBox.visibility =
                    it[R.id.linLayoutMsgBox] ?: View.GONE
                binding.newAwardBubbleLayout.visibility =
                    it[R.id.newAwardBubbleLayout] ?: View.GONE
            }

            // 2) Restore child fragment UI visibility
            pipChildUiVisibilitySnapshot?.forEach { (id, visibility) ->
                getChildViewsMap()[id]?.visibility = visibility
            }
            // Clearing both snapshots lets the next picture-in-picture entry capture current
            // values.
            pipUiVisibilitySnapshot = null
            pipChildUiVisibilitySnapshot = null

            // 3) Apply restored map state
            updateMapTypeUi(viewModel.viewState.value)

            // 4) Restore new award notification visibility
            val shouldShowNewAwardNotification =
                viewModel.newAwardNotificationViewState.value
            // The award notification is not in the snapshot; its visibility comes from the view
            // model's current value.
            binding.newAwardNotificationLayout.visibility =
                if (shouldShowNewAwardNotification) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns an empty map when the map fragment or its view is absent, and includes only the ids
     * whose views are found.
     */
    private fun getChildViewsMap(): Map<Int, View> {
        return getMapFragment()?.view?.let { fragmentView ->
            buildMap {
                fragmentView.findViewById<View>(R.id.buttonFollowMe)?.let {
                    put(R.id.buttonFollowMe, it)
                }
                fragmentView.findViewById<View>(R.id.map_query_text)?.let {
                    put(R.id.map_query_text, it)
                }
            }
        } ?: emptyMap()
    }

    override fun isShouldSetTitle() = shouldSetTitle

    override fun getTitle(): String = ""

    /**
     * Both launchers were registered at construction, so they are unregistered here at the
     * fragment's end rather than with the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionsRequest.unregister()
        locationSettingsRequest.unregister()
    }

    /**
     * The back-stack listener is added on every onViewCreated, so removing it here keeps recreated
     * views from stacking listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainModeBinding = null
        audioMenuPopup?.dismiss()
        audioMenuPopup = null
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null

        // Dismiss snackbars
        favoriteVideoSnackBar?.dismiss()
        favoriteVideoSnackBar = null
    }

    override fun onResume() {
        super.onResume()
        // Runs the deferred request, or re-checks on every resume once the permission flow is
        // enabled.
        if (isAdded && (permissionRequestPending || permissionFlowEnabled)) {
            permissionRequestPending = false
            requestMissingPermissions()
        }
    }

    override fun onStop() {
        super.onStop()
        // Resetting the flag lets the next requestMissingPermissions call launch the system
        // request again.
        permissionDialogOpen = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child fragments are added only on first creation. After recreation the child fragment
        // manager restores them, and adding them again would duplicate both tags.
        if (savedInstanceState == null) {
            val mainViewMode = viewModel.mainViewModeHolder.getState().value
            val mapFragment = MapboxMapFragment()
            val dashboardFragment = DashboardFragment()

            val transaction = childFragmentManager.beginTransaction()
                .add(R.id.myMapViewHolder, mapFragment, TAG_MAP)
                .add(R.id.myMapViewHolder, dashboardFragment, TAG_DASHBOARD)

            // Hides whichever child does not match the current mode, so only one is visible from
            // the start.
            when (mainViewMode) {
                MainViewMode.MAP -> transaction.hide(dashboardFragment)
                MainViewMode.DASHBOARD -> transaction.hide(mapFragment)
            }
            transaction.commitAllowingStateLoss()
        }

        // Stored before the mode collector starts, so applyMainViewMode can set the switch icon.
        setMainModeBinding(binding.maneuverLayout.mainViewModeSwitch)
        // These collectors run from view creation until the view is destroyed, including while the
        // fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.snackBarEvent.collect { showPlaybackSnackBar(it) }
            }
            launch {
                viewModel.mainViewModeHolder.getState().collect { applyMainViewMode(it) }
            }
            launch {
                // The report sheet shares MapboxMapFragment's view model, so it opens beside it.
                viewModel.screenActions.collect {
                    when (it) {
                        MapScreenAction.OpenReport -> AddScoutAlertFragment().show(childFragmentManager, null)
                        MapScreenAction.OpenPremium -> (activity as? BaseActivity)?.navigateTo(TryPremiumFragment(), null)
                        // The host's achievements entry (MainActivity: the achievements screen, or the
                        // maintenance sheet while gamification is off).
                        MapScreenAction.OpenNewAward -> (activity as? BaseActivity)?.onBindData()
                    }
                }
            }
            launch {
                // The award badge and map state are handled by separate collector objects that
                // receive this fragment.
                viewModel.newAwardNotificationViewState.collect(NewAwardVisibilityListener(this@MapViewFragment))
            }
            launch {
                viewModel.viewState.collect(MapViewStateCollector(this@MapViewFragment))
            }
        }
        binding.buttonExpand.setOnClickListener {
            viewModel.onToggleExpandClicked()
        }

        binding.flSnapshotbtn.setOnClickListener {
            viewModel.onSnapshotClicked()
        }

        binding.flFavoritebtn.setOnClickListener {
            viewModel.onFavoriteVideoClicked()
        }

        binding.newAwardNotificationLayout.setOnClickListener {
            viewModel.onClickNewAward()
        }

        binding.newAwardClose.setOnClickListener {
            viewModel.onClickNewAwardClose()
        }

        // The menu provider is tied to the view lifecycle and is removed when the view is
        // destroyed.
        val menuProvider = MuteMenuProvider(this)
        requireActivity().addMenuProvider(
            menuProvider, viewLifecycleOwner, Lifecycle.State.CREATED
        )
        // Also manage back navigation state
        val listener = FragmentManager.OnBackStackChangedListener {
            // Parsed as count <= 1 || (isAdded && is MapViewFragment), checking the last fragment.
            // Example: three entries with another fragment last gives false, so only
            // invalidateOptionsMenu runs.
            val handleMenuItems = parentFragmentManager.backStackEntryCount <= 1 ||
                    parentFragmentManager.fragments.last()
                        .isAdded && parentFragmentManager.fragments.last() is MapViewFragment
            requireActivity().invalidateOptionsMenu()
            if (handleMenuItems) {
                requireActivity().invalidateMenu()
            }
        }
        // Kept so onDestroyView can remove this exact listener.
        backStackListener = listener
        parentFragmentManager.addOnBackStackChangedListener(listener)

        // Report button
        binding.buttonReport.setOnClickListener {
            viewModel.onReportClicked()
        }

        binding.buttonTrafficToggle.setOnClickListener {
            viewModel.onToggleTraffic()
        }

        binding.buttonGetPremium.setOnClickListener {
            viewModel.onGetPremiumClicked()
        }


        binding.maneuverLayout.run {

            val highlightedColor =
                ContextCompat.getColor(requireContext(), R.color.system_status_green)

            // Removes all padding from the sound button's inner icon.
            soundButton.findViewById<AppCompatImageView>(R.id.buttonIcon)?.setPaddingRelative(
                0,
                0,
                0,
                0
            )
            soundButton.setOnClickListener {
                showAudioModePopup(it, shouldShowPopupAbove(it))
            }
            mainViewModeSwitch.buttonMode.setOnClickListener {
                viewModel.onMainViewModeSwitchClicked()
            }

            val maneuverViewRef = maneuverView

            // The pivot needs measured sizes, so the rotation is applied on a global layout pass.
            // The listener removes itself after its first call.
            maneuverView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                private var done = false

                override fun onGlobalLayout() {
                    maneuverViewRef.findViewById<ImageView>(R.id.maneuverImage)?.apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        // The maneuver image is turned a quarter turn counter-clockwise around its
                        // centre.
                        rotation = -90f
                        pivotX = measuredWidth / 2f
                        pivotY = measuredHeight / 2f
                    }
                    if (!done) {
                        done = true
                        maneuverView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

            maneuverView.findViewById<MapboxPrimaryManeuver>(R.id.primaryManeuverText)
                ?.setTextColor(highlightedColor)

            maneuverView.findViewById<View>(R.id.primaryManeuverTextHolder)
                ?.let { primaryManeuverHolderView ->
                    val layoutParams =
                        primaryManeuverHolderView.layoutParams as ConstraintLayout.LayoutParams
                    // Leaves room at the end of the primary maneuver text; 56 dp becomes pixels
                    // through ViewUtils.dpToPx.
                    layoutParams.marginEnd = ViewUtils.dpToPx(TEXT_MARGIN_END, requireContext())
                    primaryManeuverHolderView.layoutParams = layoutParams
                }



            // The secondary text gets the same highlight colour and end margin as the primary
            // text.
            maneuverView.findViewById<MapboxSecondaryManeuver>(R.id.secondaryManeuverText)?.let {
                it.setTextColor(highlightedColor)
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = ViewUtils.dpToPx(TEXT_MARGIN_END, requireContext())
                it.layoutParams = layoutParams
            }
            maneuverView.findViewById<MapboxStepDistance>(R.id.stepDistance)
                ?.setTextColor(highlightedColor)
        }

        // exit route
        binding.routeProgressBox.exitRoute.setOnClickListener {
            viewModel.onClickExitRoute()
        }

        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and starts
        // them again on return.
        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collect data from each flow separately
                launch { observeSpeedState() }
                launch { collectNavigationProgress() }
                launch {
                    // Null progress is skipped. Speed, the mode switch, the sound button and the
                    // speed limit all follow secondaryMapOverlaysVisible.
                    navigationProgressStateHolder.allProgressState.collect { progress ->
                        if (progress == null) return@collect
                        with(binding.maneuverLayout) {
                            tvCurrentSpeed.emitText(progress.currentSpeed)
                            tvCurrentSpeedUnit.emitText(progress.speedUnit)
                            mainViewModeSwitch.buttonMode.emitVisibility(progress.secondaryMapOverlaysVisible)
                            soundButton.emitVisibility(progress.secondaryMapOverlaysVisible)
                            speedLimitView.emitText(progress.speedLimit)
                            speedLimitView.emitVisibility(progress.secondaryMapOverlaysVisible)
                            tvCurrentSpeed.emitVisibility(progress.secondaryMapOverlaysVisible)
                            tvCurrentSpeedUnit.emitVisibility(progress.secondaryMapOverlaysVisible)
                        }
                        with(binding.routeProgressBox) {
                            timeRemaining.emitText(progress.timeRemaining)
                            distanceRemaining.emitText(progress.distanceRemaining)
                            estimatedArrivalTime.emitText(progress.etaTime)
                        }
                    }
                }
                launch {
                    // Maneuvers are rendered only when hideManeuver is false, and a null list
                    // renders as empty. In both branches the three guidance containers follow
                    // guidanceViewShouldVisible.
                    navigationProgressStateHolder.maneuverState.collect {
                        if (!it.hideManeuver) {
                            with(binding) {
                                maneuverLayout.run {
                                    maneuverView.emitVisibility(true)
                                    maneuverView.renderManeuvers(
                                        Maneuvers(
                                            it.maneuvers?.toMutableList() ?: mutableListOf()
                                        )
                                    )
                                }
                                routeProgressBox.timeRemaining.emitText(it.timeRemaining)
                                routeProgressBox.distanceRemaining.emitText(it.distanceRemaining)
                                routeProgressBox.estimatedArrivalTime.emitText(it.arrivalTime)
                                lnrRoot.emitVisibility(it.guidanceViewShouldVisible)
                                routeProgressBox.emitVisibility(it.guidanceViewShouldVisible)
                                maneuverLayout.emitVisibility(it.guidanceViewShouldVisible)
                            }
                        } else {
                            with(binding) {
                                maneuverLayout.run {
                                    maneuverView.emitVisibility(false)
                                }
                                lnrRoot.emitVisibility(it.guidanceViewShouldVisible)
                                routeProgressBox.emitVisibility(it.guidanceViewShouldVisible)
                                maneuverLayout.emitVisibility(it.guidanceViewShouldVisible)
                            }
                        }

                    }
                }

                launch {
                    viewModel.isAutoRecenterEnabledHolder.getState().collect { isAutoRecenterEnabled ->
                        with(binding.maneuverLayout) {
                            // The re-centre button shows only while auto-recenter is off.
                            btnReCentre.emitVisibility(!isAutoRecenterEnabled)
                        }
                    }
                }


                launch {
                    viewModel.useAudioNavigationHolder.getState().collect { isMuted ->
                        with(binding.maneuverLayout) {
                            // A true value selects the audio-off icon and false selects audio-on.
                            soundButton.setImageResource(if (isMuted) R.drawable.ic_navigation_dialog_audio_off else R.drawable.ic_navigation_dialog_audio_on)
                        }
                    }
                }
            }
        }
        // The first callback is empty. When the helper passes back a request, it is launched only
        // while the fragment is added, and a launch failure resets the flag.
        LocationSettingsHelper.checkLocationSettings(
            activity,
            {}
        ) { request ->
            try {
                if (isAdded) {
                    isRequestingPermissions = true
                    locationSettingsRequest.launch(request)
                }
            } catch (e: Exception) {
                isRequestingPermissions = false
                e.printStackTrace()
            }
        }
    }

    /**
     * Decides whether the audio popup goes above the anchor.
     */
    private fun shouldShowPopupAbove(view: View): Boolean {
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        val location = IntArray(2)
        view.getLocationInWindow(location)

        val y = location[1] // Y position of the view on the screen
        val viewHeight = view.height

        // Example: screen height 2000, anchor top 1700 in the window and height 100 leave 200 px
        // below. If dp130 resolves to 390 px, 200 < 490 returns true.
        val spaceBelow = screenHeight - (y + viewHeight)

        // Estimate popup height (or use measured height if available)
        val estimatedPopupHeight = resources.getDimensionPixelSize(R.dimen.dp130)
        // The extra 100 px is a margin on top of the estimated popup height.
        return spaceBelow < estimatedPopupHeight + 100
    }

    /**
     * Sets map-state controls.
     */
    fun updateMapTypeUi(state: MapViewState) {
        binding.buttonTrafficToggle.alpha =
            if (state.trafficEnabled) ALPHA_TRAFFIC_ON else ALPHA_TRAFFIC_OFF


        // Expand shows only if snapshots are enabled, the map is MAPBOX_PREMIUM, and the activity
        // exists and is not in picture-in-picture. A null activity makes the != false test true,
        // which hides the button.
        binding.buttonExpand.visibility =
            if (!state.isSnapshotEnabled || state.mapType != MapType.MAPBOX_PREMIUM || activity?.isInPictureInPictureMode != false) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Basic map: show or hide the get premium button
        binding.buttonGetPremium.visibility =
            if (state.mapType == MapType.MAPBOX_BASIC) View.VISIBLE else View.GONE
    }

    /**
     * Null events are ignored. Every handled event, including a favorite skipped in
     * picture-in-picture, is cleared in the view model at the end.
     */
    private fun showPlaybackSnackBar(event: BluetoothEvent?) {
        event ?: return

        when (event) {
            is BtFavoriteSuccess -> {
                // The favorite snackbar is built only when the activity exists and is not in
                // picture-in-picture. Any earlier one is dismissed first so only one is on screen.
                if (activity?.isInPictureInPictureMode == false) {
                    favoriteVideoSnackBar?.dismiss()
                    val deviceName = event.deviceName

                    val view = requireView()
                    val layoutInflater = layoutInflater
                    val context = view.context

                    // Created with empty text and kept indefinitely; the default text view is made
                    // invisible and a custom layout is inserted instead.
                    val v = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
                    val snacK_view = (v.view as Snackbar.SnackbarLayout).apply {
                        findViewById<View>(R.id.snackbar_text)!!.visibility =
                            View.INVISIBLE
                    }

                    val inflater = layoutInflater.inflate(
                        R.layout.alert_snack_bar_favorite, null
                    )
                    val snackBar = inflater.findViewById<TextView>(
                        R.id.txt_alert_snack_favorite_description
                    )!!.apply {
                        val clipSaved = context.getString(R.string.main_clip_saved)
                        val recentDeviceStr = context.getString(R.string.main_the_most_recent)

                        text = HtmlCompat.fromHtml(
                            "<font color='#000000'><b>$deviceName $clipSaved</b> </font>" +
                                    "<font color='#827E7E'>$recentDeviceStr</font>", 63
                        )
                    }
                    // The close icon is the way provided here to dismiss the indefinite bar.
                    inflater.findViewById<ImageView>(R.id.img_alert_snack_favorite_close)!!
                        .setOnClickListener {
                            v.dismiss()
                        }
                    v.show()
                    snacK_view.apply {
                        setPadding(0, 0, 0, 0)
                        // The custom view goes in at index 0, ahead of the default snackbar
                        // children.
                        addView(inflater, 0)
                    }
                    // Kept so picture-in-picture entry and view destruction can dismiss it.
                    favoriteVideoSnackBar = v
                }
            }

            is BtSnapshotSuccess -> {
                showSnackbarMessage(
                    message = "${event.deviceName}: ${getString(R.string.main_snapshot_taken)}",
                    snackBarType = SnackBarType.SUCCESS
                )
            }

            is BtOperationError -> {
                // With a null device name the message is the error string alone; otherwise it is
                // "name: error".
                showSnackbarMessage(
                    message = "${event.deviceName?.let { "$it: " } ?: ""}${getString(event.errorResId)}",
                    snackBarType = SnackBarType.ERROR
                )
            }
        }
        // Clear event after handling
        viewModel.clearContainerEvent()
    }

    fun showAudioModePopup(view: View, shouldShowAbove: Boolean) {
        val inflater = LayoutInflater.from(view.context)

        val smartPopupContainerBinding =
            PopupWindowAudioModeBinding.inflate(inflater, null, false)

        // The true argument makes the popup focusable, so a touch outside it dismisses it.
        val popupWindow = PopupWindow(
            smartPopupContainerBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        audioMenuPopup = popupWindow
        selectedAudioMode = viewModel.audioModeHolder.muteModeState.value

        // The reference is cleared only if it still points at this popup, so an older popup's
        // dismissal cannot clear a newer one.
        popupWindow.setOnDismissListener {
            if (audioMenuPopup === popupWindow) {
                audioMenuPopup = null
            }
        }

        // Wires one option to select its mode and close the popup. It is coloured as selected when
        // its mode equals selectedAudioMode.
        fun styleOption(option: TextView, mode: AudioMode) {
            option.setOnClickListener {
                viewModel.onAudioModeSelected(mode)
                popupWindow.dismiss()
            }

            // The comparison uses the mode read when the popup opened; a change made while it is
            // open does not restyle the options.
            val isSelected = mode == selectedAudioMode

            option.setTextColor(
                ContextCompat.getColor(
                    option.context,
                    if (isSelected) R.color.background_primary else R.color.label_primary
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                option,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        option.context,
                        if (isSelected) R.color.platinum else R.color.black_coral
                    )
                )
            )
            ViewCompat.setBackgroundTintList(
                option,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        option.context,
                        if (isSelected) R.color.accent_light_default else R.color.mint_cream
                    )
                )
            )
        }

        with(smartPopupContainerBinding) {
            styleOption(buttonAllSounds, AudioMode.ALL_SOUNDS)
            styleOption(buttonAlertsOnly, AudioMode.ALERTS_ONLY)
            styleOption(buttonNoSounds, AudioMode.NO_SOUNDS)
        }

        // Above placement drops the root's top padding and shows the popup at the anchor's left
        // edge and bottom edge in screen coordinates. Otherwise it drops down from the anchor.
        if (shouldShowAbove) {
            // Place the popup at the anchor's bottom edge in screen coordinates
            val root = smartPopupContainerBinding.root
            root.setPaddingRelative(root.paddingStart, 0, root.paddingEnd, root.paddingBottom)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            popupWindow.showAtLocation(
                view.rootView,
                Gravity.NO_GRAVITY,
                location[0],
                location[1] + view.height
            )
            return
        }
        popupWindow.showAsDropDown(view)
    }

    /**
     * Dismisses every DialogFragment in the given manager, then recurses into the child manager of
     * each added fragment. dismissAllowingStateLoss is used so the call does not throw after state
     * is saved.
     */
    private fun dismissDialogsRecursively(fragmentManager: FragmentManager) {
        fragmentManager.fragments.forEach { it ->
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
            if (it.isAdded) {
                dismissDialogsRecursively(it.childFragmentManager)
            }
        }
    }

    fun setMainModeBinding(binding: ModeButtonBinding?) {
        mainModeBinding = binding
    }

    private fun applyMainViewMode(mode: MainViewMode) {
        // The switch shows the icon of the next mode, which is the one a tap would select.
        mainModeBinding?.buttonMode?.setImageResource(mode.next().iconRes)

        val isMapVisible = mode == MainViewMode.MAP
        // Speed limit and traffic toggle are shown only in MAP mode.
        binding.speedLimitView.visibility = if (isMapVisible) View.VISIBLE else View.GONE
        binding.buttonTrafficToggle.visibility = if (isMapVisible) View.VISIBLE else View.GONE

        // Without both tagged children no transaction is made; only the icon and visibilities
        // above change.
        val mapFragment = childFragmentManager.findFragmentByTag(TAG_MAP) ?: return
        val dashboardFragment = childFragmentManager.findFragmentByTag(TAG_DASHBOARD) ?: return

        childFragmentManager.beginTransaction().apply {
            when (mode) {
                MainViewMode.MAP -> show(mapFragment).hide(dashboardFragment)
                MainViewMode.DASHBOARD -> hide(mapFragment).show(dashboardFragment)
            }
        }.commitAllowingStateLoss()
    }


    fun getMapFragment(): MapboxMapFragment? {
        // Null when no fragment has the map tag or it is not a MapboxMapFragment.
        return childFragmentManager.findFragmentByTag(TAG_MAP) as? MapboxMapFragment
    }

    /**
     * The view model of the map inside this screen, which takes the map's events (e.g. clearing
     * the routes); null while the map fragment is not there.
     */
    fun getMapViewModel() = getMapFragment()?.getMapViewModel()

    /**
     * The map is on top again with nothing stacked over it: its buttons follow the current map
     * state again.
     */
    fun onReturnToMap() {
        // Returns early when there is no view, since updateMapTypeUi writes through the view
        // binding.
        if (view == null) return
        updateMapTypeUi(viewModel.viewState.value)
    }


    /**
     * Turns on the re-check on every resume. It runs now if resumed, otherwise it waits for
     * onResume.
     */
    fun requestPermissionsIfReady() {
        permissionFlowEnabled = true
        if (isResumed && isAdded) {
            requestMissingPermissions()
        } else {
            permissionRequestPending = true
        }
    }

    private fun requestMissingPermissions() {
        if (!isAdded) return
        // The same set choice as in the result callback: the full required set with dashcams, the
        // general set without.
        val permissions = if (viewModel.vehicleListProvider.hasDashcams()) {
            PermissionGroups.getRequiredPermissions()
        } else {
            PermissionGroups.getGeneralPermissions()
        }
        // Launches only if no request is already marked open. The rationale retry in the result
        // callback bypasses this flag.
        if (!permissionDialogOpen) {
            permissionDialogOpen = true
            launchPermissionsRequest(permissions.toTypedArray())
        }

        // Checks grants as they stand at this call, not the result of the request just launched.
        // When all are already granted, the intro is marked shown and the granted event is
        // emitted.
        val allGranted = PermissionGroups.hasAllPermissions(requireActivity(), permissions)
        if (allGranted) {
            introManager.introShown(IntroScreen.Permissions)
            mobileAppEventsHolder.emitPermissionsGranted()
        }
    }

    /**
     * Shared by the first request and the rationale retry; the flag is set before launch and
     * cleared in the result callback.
     */
    private fun launchPermissionsRequest(permissions: Array<String>) {
        isRequestingPermissions = true
        permissionsRequest.launch(permissions)
    }
}
