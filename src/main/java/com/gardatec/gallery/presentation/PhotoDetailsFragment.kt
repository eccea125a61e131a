package com.gardatec.gallery.presentation

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.gallery.GalleryConstants
import com.gardatec.gallery.presentation.viewmodels.CloseGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.OpenGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel
import com.gardatec.gallery.presentation.viewmodels.ResumeGalleryEvent
import dagger.hilt.android.AndroidEntryPoint
import dortavio.feature.gallery.databinding.FragmentPhotoDetailsBinding
import kotlinx.coroutines.launch
import resource.ColorIds
import app.resources3.LayoutIds
import dortavio.core.ui.base.Validatable
import dortavio.core.vbdelegate.viewBinding
import com.gardatec.gallery.domain.models.GalleryFile

@AndroidEntryPoint
class PhotoDetailsFragment : HiltBaseListFragment(LayoutIds.fragment_photo_details),
    Validatable {

    /**
     * View binding for the fragment's layout.
     */
    internal val binding: FragmentPhotoDetailsBinding by viewBinding(FragmentPhotoDetailsBinding::bind)
    internal val viewModel: PhotoDetailsViewModel by viewModels()


    /**
     * The item is read from the current view state on every click, so actions always use the
     * latest photo.
     */
    override fun getGalleryItem(): GalleryFile? {
        return try {
            val state = viewModel.viewState.value
            state.galleryPhoto
        } catch (e: IllegalStateException) {
            restartApp()
            null
        }
    }

    /**
     * In portrait this returns false and changes nothing; in any other orientation it requests
     * user-portrait and returns true.
     */
    override fun isValid(): Boolean {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Current orientation is portrait, return false
            false
        } else {
            // Set requestedOrientation to SCREEN_ORIENTATION_USER_PORTRAIT
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            // Return true to indicate the change was made
            true
        }
    }

    override fun isAutoLoad(): Boolean {
        // The gallery file is missing when the screen was opened without one.
        return arguments?.get(GalleryConstants.KEY_GALLERY_FILE) == null
    }

    /**
     * Sets up the FAB buttons, when the layout has them, and starts observing the view state.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     *   saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Layouts without fabButtons skip all button setup, and the view-state observation
            // below still starts.
            fabButtons?.apply {
                // The colors are set once before any click so the video FAB matches the group's
                // initial visibility.
                updateFabColors()
                (buttonVideo).setOnClickListener {
                    // Toggle the visibility of the buttonsGroup and refresh the FAB colors.
                    if (buttonsGroup.visibility == View.VISIBLE) {
                        // hideFabButtons also refreshes the colors, so this branch needs no
                        // separate updateFabColors call.
                        hideFabButtons()
                    } else {
                        buttonsGroup.visibility = View.VISIBLE
                        // The colors must be refreshed after the visibility change, because
                        // updateFabColors reads the group's current visibility.
                        updateFabColors()

                    }
                }
                // If no gallery item is available, the click does nothing and nothing is shown to
                // the user.
                buttonDelete.setOnClickListener { getGalleryItem()?.let { viewModel.deleteVideo() } }
                buttonShare.setOnClickListener {
                    getGalleryItem()?.let { galleryViewModel.handleEvent(OpenGalleryEvent.INSTANCE) }
                }
                buttonSaveToPhone.setOnClickListener {
                    getGalleryItem()?.let { galleryViewModel.handleEvent(CloseGalleryEvent.INSTANCE) }
                }
                buttonUploadToCloud.setOnClickListener {
                    getGalleryItem()?.let { galleryViewModel.handleEvent(ResumeGalleryEvent.INSTANCE) }
                }
            }
        }

        // Observe the view state in the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the beginning
            // each time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ViewStateFlowCollector(this@PhotoDetailsFragment).collect()
            }
        }
    }


    fun hideFabButtons() {
        binding.apply {
            fabButtons?.apply {
                buttonsGroup?.visibility = View.GONE
            }
        }
        // This runs after the visibility change so the colors reflect the hidden state.
        updateFabColors()

    }

    /**
     * The colors swap with group visibility: when the group is visible, the background is
     * accent_light_default and the icon is background_primary, and the reverse when hidden. This
     * does nothing without fabButtons.
     */
    fun updateFabColors() {
        binding.fabButtons?.let { fabButtons ->
            val isVisible = fabButtons.buttonsGroup.isVisible
            val backgroundColor = resources.getColor(ColorIds.accent_light_default, activity?.theme)
            val contentColor = resources.getColor(ColorIds.background_primary, activity?.theme)
            val backgroundColorState = ColorStateList.valueOf(backgroundColor)
            val tintColorState = ColorStateList.valueOf(contentColor)
            (fabButtons.buttonVideo).backgroundTintList =  if (isVisible) backgroundColorState else tintColorState
            (fabButtons.buttonVideo).iconTint =  if (isVisible) tintColorState else backgroundColorState
        }
    }

}
