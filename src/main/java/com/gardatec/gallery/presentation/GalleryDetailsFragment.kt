/*
 * Shows one gallery item in a container. On first creation it places either a photo or a video
 * details child fragment, passing its own arguments along. It also keeps the app bar line and
 * system bars in step with the screen orientation. Orientation is tracked through both
 * onConfigurationChanged and an OrientationEventListener, which is created per view and disabled
 * in onDestroyView. As a Validatable, it pops itself from the parent back stack whenever its child
 * does not confirm it is valid.
 */
package com.gardatec.gallery.presentation

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.media3.common.util.UnstableApi
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MainContainerBinding
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import dortavio.core.ui.base.Validatable
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
@UnstableApi
internal class GalleryDetailsFragment :
    HiltDialogBaseFragment(LayoutIds.fragment_gallery_details_container),
    Validatable {

    /**
     * Scoped to this fragment. isPhotoFile decides which child fragment is created.
     */
    val viewModel by viewModels<GalleryViewModel>()

    /**
     * Each view is found by id and asserted non-null, so a layout lacking any of them throws when
     * the binding is first built.
     */
    private val binding: MainContainerBinding by viewBinding({ root: View ->
        MainContainerBinding(
            root as CoordinatorLayout,
            root.findViewById<View>(ResourceIds.app_bar_line)!!,
            root.findViewById<FrameLayout>(ResourceIds.fragment_container)!!,
            root.findViewById<ProgressBar>(ResourceIds.progress_bar)!!
        )
    })

    /**
     * -1 matches no configuration orientation, so the first sensor callback always refreshes the
     * system UI and records the current value.
     */
    private var previousOrientation: Int = -1

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed. When the launched activity returns and this fragment is still attached, pending
     * transactions are executed right away.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (isAdded()) requireActivity().supportFragmentManager.executePendingTransactions()
    }

    /**
     * Always reports true. The actual check is delegated to the child, and an invalid child pops
     * this fragment instead.
     */
    override fun isValid(): Boolean {
        popBackStackIfNeeded()
        return true
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSystemUiForOrientation()
    }

    private var orientationEventListener: OrientationEventListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child FragmentManager restores the earlier child, so a replace here
        // would discard it and its state.
        if (savedInstanceState == null) {
            val fragment: Fragment = if (viewModel.isPhotoFile()) {
                PhotoDetailsFragment()
            } else {
                VideoDetailsFragment()
            }
            fragment.arguments = arguments
            childFragmentManager.beginTransaction()
                .replace(ResourceIds.fragment_container, fragment)
                .commit()
        }

        updateSystemUiForOrientation()

        // Any listener left from an earlier view is disabled before it is replaced, so only one
        // listener keeps receiving sensor events.
        orientationEventListener?.disable()

        orientationEventListener =
            object : OrientationEventListener(requireContext()) {
                // Callbacks arrive for every small angle change. Comparing the configuration
                // orientation limits updates to real switches, such as portrait to landscape.
                override fun onOrientationChanged(orientation: Int) {
                    if (!isAdded()) return
                    val current = resources.configuration.orientation
                    if (current != previousOrientation) {
                        previousOrientation = current
                        updateSystemUiForOrientation()
                    }
                }
            }
        orientationEventListener?.enable()
    }

    override fun onDestroyView() {
        // Disabled before the view is torn down, so callbacks stop reaching the binding of a
        // destroyed view.
        orientationEventListener?.disable()
        super.onDestroyView()
    }

    private fun popBackStackIfNeeded() {
        val current = childFragmentManager.findFragmentById(ResourceIds.fragment_container)
        // A child that is missing or not Validatable counts as invalid and also pops this
        // fragment.
        val canGoBack = (current as? Validatable)?.isValid() ?: false
        if (!canGoBack) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun updateSystemUiForOrientation() {
        val isPortrait =
            resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
        // The app bar line is visible only in portrait.
        binding.appBarLine.visibility = if (isPortrait) View.VISIBLE else View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, the insets controller shows or hides status and navigation bars
            // together. Without an activity or window, the method returns with only the app bar
            // line updated.
            val controller = activity?.window?.insetsController ?: return
            if (isPortrait) {
                controller.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            } else {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            if (isPortrait) {
                // Older releases use the deprecated flags. Portrait clears them all, while
                // landscape requests fullscreen, hidden navigation and sticky immersive mode.
                @Suppress("DEPRECATION")
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or 0
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.decorView?.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        )
            }
        }
    }

    override fun getTitle(): String = "Gallery Details"
}
