/*
 * Shows a live camera stream inside a parent gallery fragment, together with a picker for display
 * modes. The parent's camera mode drives the player: RECORDING starts it, any other mode releases
 * it, and onDestroyView releases it as well. LiveViewViewModel supplies the display-mode list
 * through its view state and stores the user's choice. Snapshot and favorite taps, from both the
 * layout buttons and the player overlay, go to a GalleryContainerViewModel shared with the parent
 * fragment. In landscape, back rotates the screen to portrait instead of leaving, and
 * onConfigurationChanged adjusts the layout for the new orientation.
 */
package com.gardatec.gallery.presentation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.gallery.presentation.adapter.DisplayModeAdapter
import com.gardatec.gallery.presentation.extensions.initFullScreenButton
import com.gardatec.gallery.presentation.extensions.isPortrait
import com.gardatec.gallery.presentation.player.Media3RtspPlayer
import com.gardatec.gallery.presentation.player.PlaybackObserver
import com.gardatec.gallery.presentation.viewmodels.CameraMode
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryFormEvent
import com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.bt.model.settings.DisplayMode
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.FragmentLiveViewBinding

@AndroidEntryPoint
class LiveViewFragment : HiltBaseFragment(R.layout.fragment_live_view) {
    private val binding by viewBinding(FragmentLiveViewBinding::bind)

    internal val viewModel: LiveViewViewModel by viewModels()

    /**
     * Owned by the parent fragment, so this shares one instance with the parent.
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    internal val galleryViewModel: GalleryContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Created lazily with an empty list; viewStateListener fills in the real options.
     */
    private val settingSelectAdapter by lazy {
        DisplayModeAdapter(emptyList(), object : DisplayModeAdapter.AppSettingClickListener {
            override fun onClickedListener(settingOption: DisplayMode, pos: Int) {

                viewModel.saveDisplayMode(settingOption)

                // Closes the picker card after a choice; tapping cardViewDisplay opens it again.
                binding.cardViewModes.visibility = View.GONE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first back press in landscape only forces user-portrait orientation; a back press in
        // portrait pops the parent fragment manager. Because the callback is registered with this
        // fragment as its owner, it stops handling back once the fragment is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    if (!isPortrait()) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcvDisplayModes.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = settingSelectAdapter
        }
        setupButtons()

        subscribeCameraModesFlow()
        subscribeDisplayModesFlow()
    }

    /**
     * Portrait gives liveContainer a 16dp top margin, no bottom constraint and a height of 0
     * (match constraints). Landscape removes the margin, pins the container to the parent bottom,
     * wraps its height, shows the favorite and snapshot overlay buttons and tints the bottom bar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Each lookup is null-safe, so a player layout without one of these ids skips that step.
        binding.liveViewPlayer.findViewById<ImageView>(R.id.live_fullscreen)?.let {
            it.initFullScreenButton()
        }

        binding.liveViewPlayer.findViewById<View>(R.id.buttonFavorite)?.visibility =
            if(requireContext().isPortrait()) View.GONE else View.VISIBLE
        binding.liveViewPlayer.findViewById<View>(R.id.buttonSnapshot)?.visibility =
            if(requireContext().isPortrait()) View.GONE else View.VISIBLE

        binding.liveContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(
                0,
                if (requireContext().isPortrait()) convertDpToPixel(16f) else 0,
                0,
                0
            )
            bottomToBottom = if(requireContext().isPortrait()) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
            height = if(requireContext().isPortrait()) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        binding.liveViewPlayer.findViewById<ConstraintLayout>(R.id.bottomBarLiveView)?.apply {
            setBackgroundColor(
                if(!requireContext().isPortrait()) {
                    ContextCompat.getColor(requireContext(), R.color.search_bar_background_color)
                } else {
                    Color.TRANSPARENT
                }
            )
        }

    }

    /**
     * Scales by densityDpi over the 160 dpi baseline; for example, 16dp at 480 dpi gives 16 × 3 =
     * 48 px. toInt truncates any fraction.
     */
    private fun convertDpToPixel(dp: Float): Int {
        val metrics = resources.displayMetrics
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px.toInt()
    }

    private fun isPortrait() = requireContext().isPortrait()

    private fun setupButtons() {
        binding.apply {
            buttonSnapshot.setOnClickListener {
                galleryViewModel.onGalleryFormEvent(GalleryFormEvent.TakeSnapshot)
            }
            buttonFavorite.setOnClickListener {
                galleryViewModel.onGalleryFormEvent(GalleryFormEvent.MakeFavorite)
            }
            cardViewDisplay.setOnClickListener {
                binding.cardViewModes.visibility = View.VISIBLE
            }
        }
    }

    private fun subscribeCameraModesFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    galleryViewModel.cameraModeState.collect { state ->
                        cameraModeListener(state)
                    }
                }
            }
        }
    }

    private fun subscribeDisplayModesFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.viewState.collect { state ->
                        viewStateListener(state)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list and redraws it on every state. The mode card is shown only when a
     * mode is selected and more than one mode is available; nothing here hides it again.
     */
    internal fun viewStateListener(state: LiveViewViewModel.ViewState) {
        settingSelectAdapter.optionList = state.availableDisplayModes
        settingSelectAdapter.notifyDataSetChanged()
        state.displayModeSelected?.let { selected ->
            if (state.availableDisplayModes.size > 1) {
                binding.cardViewDisplay.isVisible = true
                binding.txtDisplayMode.text = getString(selected.valueString)
            }
        }
    }

    internal fun cameraModeListener(cameraMode: CameraMode) {
        // Every mode other than RECORDING releases the player.
        if(cameraMode == CameraMode.RECORDING) {
            setupPlayer()
        } else {
            releasePlayer()
        }
    }

    private fun setupPlayer() {
        with(binding) {
            // For other streams, the player view keeps whichever liveStreamPlayer it already has.
            if(viewModel.isRtspStream()) {
                // The view plays through the media3 RTSP player, as the video details screen does.
                liveViewPlayer.liveStreamPlayer = Media3RtspPlayer(requireContext())
            }
            liveViewPlayer.playStream(viewModel.streamUrl)

            // The player overlay's first option marks a favorite and its second takes a snapshot,
            // sending the same events as the layout buttons.
            liveViewPlayer.favoriteSnapshotListener = object : PlaybackObserver {
                override fun onFirstOption() {
                    galleryViewModel.onGalleryFormEvent(GalleryFormEvent.MakeFavorite)
                }

                override fun onSecondOption() {
                    galleryViewModel.onGalleryFormEvent(GalleryFormEvent.TakeSnapshot)
                }
            }
        }
    }

    private fun releasePlayer() {
        binding.liveViewPlayer.releasePlayer()
    }

    /**
     * Releases the player before super while binding can still reach the view.
     */
    override fun onDestroyView() {
        releasePlayer()

        super.onDestroyView()
    }
}
