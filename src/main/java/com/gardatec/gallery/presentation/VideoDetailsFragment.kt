/*
 * Shows one gallery video with a player, a location map and a floating action menu, all driven by
 * VideoDetailsViewModel. Playback runs either through the ExoPlayer-backed playerView or through
 * liveViewPlayer. onViewCreated picks one by viewModel.isUseExoPlayer, and every play or pause
 * path checks that flag again. While the view is at least STARTED, view states go to
 * applyViewState, which updates the player, map, marker and overlay. One-shot events go to
 * eventStateListener, which forwards them to galleryViewModel or closes the activity. onStart and
 * onStop send play and pause events, and each menu action pauses playback before it runs.
 */
package com.gardatec.gallery.presentation

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import com.gardatec.gallery.presentation.player.LiveViewPlayer
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewState
import com.gardatec.gallery.presentation.viewmodels.CloseGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.GalleryUiStateBase
import com.gardatec.gallery.presentation.viewmodels.MapFileEvent
import com.gardatec.gallery.presentation.viewmodels.MapReadyState
import com.gardatec.gallery.presentation.viewmodels.OnErrorEvent
import com.gardatec.gallery.presentation.viewmodels.OpenGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.ResumeGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.VideoDeletedState
import com.gardatec.gallery.presentation.player.PlaybackSpeed
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import app.core.isPortrait
import app.navigation.UnitPreferences
import dagger.hilt.android.AndroidEntryPoint
import dortavio.feature.gallery.databinding.FragmentVideoDetailsBinding
import dortavio.core.ui.view.SnackBarType
import kotlinx.coroutines.launch
import com.gardatec.gallery.domain.models.GalleryFile
import gallery.playback.PauseEvent
import gallery.playback.PlayEvent
import gallery.playback.VolumeChangeEvent
import res.ColorResources
import app.resources3.DrawableRes2
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.base.Validatable
import dortavio.core.vbdelegate.viewBinding

/**
 * The Validatable check in isValid rotates a landscape screen back to portrait instead of leaving
 * it.
 */
@AndroidEntryPoint
@OptIn(UnstableApi::class)
class VideoDetailsFragment : HiltGalleryFragment(LayoutIds.fragment_video_details), Validatable {

    /**
     * Several members of this binding are nullable. Each use below goes through a safe call, so a
     * missing view skips its step.
     */
    val binding by viewBinding(FragmentVideoDetailsBinding::bind)
    val viewModel by viewModels<VideoDetailsViewModel>()
    /**
     * Created lazily on the first map setup and reused across view states. It is cleared in
     * onDestroyView so the next view creates its own.
     */
    private var pointAnnotationManager: PointAnnotationManager? = null

    override fun getGalleryItem(): GalleryFile? {
            // Reading the view model throws IllegalStateException when the fragment is not
            // attached. In that case the app is restarted and no item is reported.
            try {
                val uiState = viewModel.viewState.value
                return uiState.galleryVideo
            } catch (ex: IllegalStateException) {
                restartApp()
                return null
            }
        }

    /**
     * Asks the base fragment to load automatically only when the view model reports the file as
     * missing.
     */
    override fun isAutoLoad(): Boolean = viewModel.isFileMissing

    /**
     * Returns true when the screen is not portrait, after requesting user portrait, so the caller
     * treats the action as consumed. In portrait it returns false and changes nothing.
     */
    override fun isValid() = if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
        true
    } else {
        false
    }

    /**
     * Re-lays out the player for the new orientation without recreating the view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(binding) {
            val isPortrait = requireContext().isPortrait()
            // The action menu is shown only in portrait.
            fabButtons?.root?.isVisible = isPortrait
            playerContainer?.let { container ->
                val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                container.layoutParams = layoutParams.apply {
                    // In portrait the bottom constraint is removed and the height becomes 0, so
                    // the player size comes from its other constraints. In landscape it is pinned
                    // to the parent's bottom (parent id 0) and wraps its content.
                    bottomToBottom = if (isPortrait) ConstraintLayout.LayoutParams.UNSET else 0
                    height = if (isPortrait) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    override fun onDestroyView() {
        (activity as? BaseActivity)?.onViewsReady()
        // Dropped so applyViewState builds a new manager for the next view's map rather than
        // reusing one tied to this view.
        pointAnnotationManager = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home in landscape only returns to portrait and is consumed; in portrait it falls
                // through to the default handling.
                isValid() || super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Playback follows the fragment's visibility: play on start here, pause in onStop.
        viewModel.handleEvent(PlayEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(PauseEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            if (!viewModel.isUseExoPlayer) {
                liveViewPlayer.isVisible = true
                // The stream URL is read once from the current view state; a null URL is passed as
                // an empty string.
                liveViewPlayer.playerListener = PlayerBooleanListener(this@VideoDetailsFragment)
                liveViewPlayer.liveStreamPlayer = viewModel.ambarellaPlayer
                liveViewPlayer.playStream(
                    viewModel.viewState.value.ambarellaStreamUrl ?: ""
                )
            } else {
                playerView.isVisible = true
                playerView.player = viewModel.player
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts on the next
                // start, so no state is applied to a stopped view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Runs in its own child coroutine because collect never returns, and the
                    // viewState collect below would otherwise block it. Null events are skipped.
                    launch { viewModel.eventState.collect { it?.let(::eventStateListener) } }
                    viewModel.viewState.collect { state ->
                        applyViewState(state)
                    }
                }
            }
            fabButtons?.apply {
                // Matches the tint to the menu's initial visibility before any click.
                updateFabTint()
                buttonVideo.setOnClickListener {
                    buttonsGroup.isVisible = !buttonsGroup.isVisible
                    updateFabTint()
                }
                buttonDelete.setOnClickListener {
                    // Each action pauses first. Pausing also collapses the FAB menu. The screen closes
                    // once the delete is done.
                    pausePlayback()
                    viewModel.onDelete()
                }
                buttonShare.setOnClickListener {
                    pausePlayback()
                    // Share, save and upload each send a different gallery event to the
                    // activity-wide view model.
                    galleryViewModel.handleEvent(OpenGalleryEvent.INSTANCE)
                }
                buttonSaveToPhone.setOnClickListener {
                    pausePlayback()
                    galleryViewModel.handleEvent(CloseGalleryEvent.INSTANCE)
                }
                buttonUploadToCloud.setOnClickListener {
                    pausePlayback()
                    galleryViewModel.handleEvent(ResumeGalleryEvent.INSTANCE)
                }
            }
            playerView.setFullscreenButtonClickListener { fullScreen ->
                if (fullScreen) {
                    activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE)
                } else {
                    activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
                }
            }
            // Syncs the fullscreen icon with the orientation already requested, for example after
            // a rotation recreated the view.
            playerView.setFullscreenButtonState(
                activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            )

            if (viewModel.isUseExoPlayer) {
                // The not-null assertion throws if the player layout has no speed label.
                playerView.findViewById<TextView>(ResourceIds.tv_playback_speed)!!.apply {
                    isVisible = true
                    text =
                        getString(viewModel.viewState.value.playbackSpeed.nameResId)
                    setOnClickListener {
                        // The picker opens with the current speed checked.
                        MaterialAlertDialogBuilder(requireContext())
                            .setSingleChoiceItems(
                                PlaybackSpeed.entries.map { getString(it.nameResId) }.toTypedArray(),
                                PlaybackSpeed.entries.indexOf(viewModel.viewState.value.playbackSpeed),
                                PlaybackSpeedClickListener(this@VideoDetailsFragment, this)
                            )
                            .show()
                    }
                }
            }
            cbMute.setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleEvent(VolumeChangeEvent(isChecked))
            }
            (activity as? BaseActivity)?.onAppStarted()
        }
    }

    private fun applyViewState(state: VideoDetailsViewState) = with(binding) {
        // A true isPlaying starts playback, but a false value does not pause it; pausing happens
        // only through onStop and pausePlayback.
        if (state.isPlaying) {
            if (!viewModel.isUseExoPlayer) {
                liveViewPlayer.resumePlayback()
            } else {
                playerView.player?.play()
            }
        }
        tvMapMessage?.isVisible = state.isMapDataEmpty
        // Invisible rather than gone, so the map keeps its space while the message covers the
        // empty case.
        mapView?.isInvisible = state.isMapDataEmpty
        // Runs on every state with mapSetup set and map data present. The settings are reapplied
        // each time, and the ?: keeps a single annotation manager.
        if (state.mapSetup && !state.isMapDataEmpty) {
            try {
                mapView?.compass?.enabled = false
                mapView?.scalebar?.updateSettings {
                    ratio = 2f
                    position = Gravity.BOTTOM or Gravity.START
                    marginTop = 2f
                    marginBottom = 2f
                    marginLeft = 20f
                    marginRight = 10f
                    textSize = 20f
                    borderWidth = 2f
                    height = 5f
                    textBarMargin = 5f
                    enabled = true
                    primaryColor = Color.BLACK
                    secondaryColor = Color.WHITE
                    textBorderWidth = 2f
                    textColor = Color.BLACK
                }
                mapView?.gestures?.apply {
                    quickZoomEnabled = false
                    rotateEnabled = false
                    scrollEnabled = true
                    pitchEnabled = false
                }
                pointAnnotationManager = pointAnnotationManager
                    ?: mapView?.annotations?.createPointAnnotationManager()
            } catch (ex: Exception) {
                // A failed map setup is only printed; the rest of the state, including the marker
                // and camera, is still applied.
                ex.printStackTrace()
            }
        }
        mapProgressBar?.isVisible = state.mapLoading

        if (state.videoLatLng != null) {
            val marker = ContextCompat.getDrawable(requireContext(), DrawableRes2.ic_car_icon_svg)

            val bmp =
                (marker as? VectorDrawable)?.let { UnitPreferences.vectorToBitmap(it, 1.0f) }

            // Clears old markers first so at most one car marker is shown per state.
            pointAnnotationManager?.deleteAll()

            bmp?.let {
                val pointAnnotationOptions = PointAnnotationOptions()
                    .withPoint(state.videoLatLng)
                    .withIconImage(bmp)
                    .withIconAnchor(IconAnchor.CENTER)

                val myPointAnnotation = pointAnnotationManager?.create(pointAnnotationOptions)
            }


            // Centres on the video location at zoom 16, with a 50 ms linear flight, so each new
            // location snaps into view almost at once.
            val cameraOptions = CameraOptions.Builder()
                .center(state.videoLatLng)
                .zoom(16.0)
                .build()
            val mapAnimationOptions = MapAnimationOptions.Builder()
                .duration(50)
                .interpolator(LinearInterpolator())
                .build()

            mapView?.getMapboxMap()?.let { mapboxMap ->
                mapboxMap.flyTo(cameraOptions, mapAnimationOptions)
            }
        }
        // Runs for every state, including those without a location.
        notifyOverlayChanged(state.isLoading)
    }

    private fun eventStateListener(event: GalleryUiStateBase) {
        // The map file goes to the activity's view model for uploads, and errors to its snack bar.
        when (event) {
            is MapReadyState -> galleryViewModel.handleEvent(MapFileEvent(event.payload))
            is OnErrorEvent -> galleryViewModel.showSnackBar(SnackBarType.ERROR, event.messageText, event.messageResId)
            is VideoDeletedState -> activity?.finish()
        }
        // Called after every event, including ones the when above does not match.
        viewModel.eventHandled()
    }

    /**
     * Pauses whichever player is active, then collapses the action menu and refreshes its tint to
     * the collapsed colours.
     */
    fun pausePlayback() {
        with(binding) {
            if (!viewModel.isUseExoPlayer) {
                liveViewPlayer.pausePlayback()
            } else {
                playerView.player?.pause()
            }
            fabButtons?.buttonsGroup?.isVisible = false
        }
        updateFabTint()
    }

    /**
     * Swaps two theme colours: when expanded, the button has an accent background and a
     * background-coloured icon; when collapsed, the reverse. Does nothing if the layout has no
     * fabButtons.
     */
    fun updateFabTint() = binding.fabButtons?.run {
        val isExpanded = buttonsGroup.isVisible
        val accentColor =
            resources.getColor(ColorResources.accent_light_default, activity?.theme)
        val backgroundColor =
            resources.getColor(ColorResources.background_primary, activity?.theme)

        buttonVideo.backgroundTintList = if (isExpanded) {
            ColorStateList.valueOf(accentColor)
        } else {
            ColorStateList.valueOf(backgroundColor)
        }
        buttonVideo.iconTint = if (isExpanded) {
            ColorStateList.valueOf(backgroundColor)
        } else {
            ColorStateList.valueOf(accentColor)
        }
    }
}
