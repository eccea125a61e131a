/*
 * Hosts a tabbed pager of gallery pages for one camera and forwards page changes and reconnect
 * requests to GalleryContainerViewModel. The pager, the tabs and their listeners are wired in
 * onViewCreated, and view-model state is collected in the view lifecycle scope. The Wi-Fi settings
 * launcher is registered in onCreate and unregistered in onDestroy.
 */
package com.gardatec.gallery.presentation

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.gallery.presentation.adapter.GalleryPagerAdapter
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryFormEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import app.core.isPortrait
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.FragmentGalleryContainerBinding

@AndroidEntryPoint
class GalleryContainerFragment : HiltBaseScreenFragment(R.layout.fragment_gallery_container) {
    internal val binding by viewBinding(FragmentGalleryContainerBinding::bind)
    internal val viewModel: GalleryContainerViewModel by viewModels()
    /**
     * Holds the confirm dialog on screen so a new one can replace it; null when none is shown.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set in onCreate; while it is null, openWifiSettings launches nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    internal val menuProvider: GalleryMenuProvider by lazy {
        GalleryMenuProvider(this)
    }

    fun openWifiSettings() {
        // Marks the view model's pending event handled before the settings screen opens; the
        // result comes back to the GalleryResultTabHandler passed in onCreate.
        viewModel.eventHandled()
        val i = Intent(Settings.ACTION_WIFI_SETTINGS)
        resultLauncher?.launch(i)
    }

    /**
     * The live view page switches the camera to recording, the file pages back to files.
     */
    fun onPageChanged(isLiveView: Boolean) = viewModel.onGalleryFormEvent(GalleryFormEvent.OnPageChanged(isLiveView))

    /**
     * Retry, and a return from the devices screen, connect to the camera again.
     */
    fun reconnect() = viewModel.connect()

    /**
     * Falls back to the gallery title when the camera name is empty or only whitespace.
     */
    override fun getTitle(): String =
        viewModel.cameraName.ifBlank { getString(R.string.sidemenu_gallery_title) }

    fun showConfirmDialog(title: String, message: String, positiveBtn: String, positiveClick: () -> Unit) {
        // Dismisses any earlier dialog first, so only one stays on screen.
        dialog?.dismiss()
        dialog = null

        // Not cancelable, so back presses and outside taps leave it open; only the positive button
        // closes it.
        dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme_SimpleNew)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveBtn) { _, _ ->
                positiveClick.invoke()
            }
            .show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Tabs and their divider line show only in portrait; with no context attached they are
        // hidden.
        binding.galleryTabs.isVisible = context?.isPortrait() ?: false
        binding.line.isVisible = context?.isPortrait() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches STARTED.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GalleryResultTabHandler(this)
        )
    }

    override fun onDestroy() {
        resultLauncher?.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? BaseActivity)?.onViewsReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The pages are tied to the fragment's lifecycle, not the view's, and to this screen's
        // camera id.
        binding.galleryContainer.adapter = GalleryPagerAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.cameraId
        )

        TabLayoutMediator(
            binding.galleryTabs,
            binding.galleryContainer,
            GalleryResultTabHandler(this)
        ).attach()

        binding.galleryContainer.registerOnPageChangeCallback(PagerPageChangeListener(this))

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleStartedCollector(this@GalleryContainerFragment).execute()
        }
    }
}
