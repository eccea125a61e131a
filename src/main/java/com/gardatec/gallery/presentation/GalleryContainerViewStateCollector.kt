/*
 * Renders each GalleryContainerViewState into the GalleryContainerFragment's views. Every emission
 * first hides the progress bar, info group, content group and Android Auto warning. The view type
 * then turns at most one of them back on and fills in its texts and button. SHOW_VIDEOS also
 * re-registers the fragment's menu provider with the activity. The info states wire the action
 * button either to a ProductLinkClickListener or to the fragment's reconnect.
 */
package com.gardatec.gallery.presentation

import android.view.View
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewState
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewType
import kotlinx.coroutines.flow.FlowCollector
import app.resources3.StringResources

internal class GalleryContainerViewStateCollector(
    private val galleryContainerFragment: GalleryContainerFragment
) : FlowCollector<GalleryContainerViewState> {
    override suspend fun emit(viewState: GalleryContainerViewState) {
        val binding = galleryContainerFragment.binding
        // Hiding all four areas first means each branch only shows what it needs, and nothing from
        // the previous state stays visible.
        binding.progressBar.visibility = View.GONE
        binding.infoGroup.visibility = View.GONE
        binding.contentGroup.visibility = View.GONE
        binding.aaWarning.visibility = View.GONE
        when (viewState.viewType) {
            GalleryContainerViewType.PROGRESS -> {
                binding.progressBar.visibility = View.VISIBLE
                // A null message id leaves the label empty. Otherwise the id is converted with
                // toInt() before the string lookup.
                binding.tvProgressMessage.text = viewState.progressMessageResId
                    ?.let { galleryContainerFragment.getString(it.toInt()) } ?: ""
            }
            GalleryContainerViewType.SHOW_VIDEOS -> {
                binding.progressBar.visibility = View.GONE
                binding.contentGroup.visibility = View.VISIBLE
                val host: MenuHost = galleryContainerFragment.requireActivity()
                // The provider is removed before it is added, so each SHOW_VIDEOS emission starts
                // with no earlier registration of it. Binding it to viewLifecycleOwner at RESUMED
                // shows the menu only while the view is resumed and drops it when the view is
                // destroyed.
                host.removeMenuProvider(galleryContainerFragment.menuProvider)
                host.addMenuProvider(
                    galleryContainerFragment.menuProvider,
                    galleryContainerFragment.viewLifecycleOwner,
                    Lifecycle.State.RESUMED
                )
            }
            GalleryContainerViewType.NO_CONNECTED_CAMERAS, GalleryContainerViewType.NO_COMPATIBLE_CAMERAS -> {
                binding.infoGroup.visibility = View.VISIBLE
                val noConnectedCameras =
                    viewState.viewType == GalleryContainerViewType.NO_CONNECTED_CAMERAS
                binding.tvTitle.setText(StringResources.gallery_not_connected_error_title)
                binding.tvDescription.setText(
                    if (noConnectedCameras) StringResources.gallery_not_connected_error_desc
                    else StringResources.gallery_havent_dashcam_error_desc
                )
                binding.buttonAction.setText(
                    if (noConnectedCameras) StringResources.gallery_not_connected_error_button_title
                    else StringResources.gallery_havent_dashcam_error_button_title
                )
                binding.buttonAction.setOnClickListener(
                    ProductLinkClickListener(noConnectedCameras, galleryContainerFragment)
                )
            }
            GalleryContainerViewType.ERROR_WITH_RETRY -> {
                binding.infoGroup.visibility = View.VISIBLE
                // The title and message ids may be null and then show empty text. The button id is
                // always looked up.
                binding.tvTitle.text = viewState.errorTitleResId
                    ?.let { galleryContainerFragment.getString(it.toInt()) } ?: ""
                binding.tvDescription.text = viewState.errorMessageResId
                    ?.let { galleryContainerFragment.getString(it.toInt()) } ?: ""
                binding.buttonAction.text = galleryContainerFragment.getString(viewState.errorButtonResId)
                // This listener replaces any ProductLinkClickListener set by an earlier info
                // state, so the shared button now triggers reconnect.
                binding.buttonAction.setOnClickListener { galleryContainerFragment.reconnect() }
            }
            GalleryContainerViewType.ANDROID_AUTO -> {
                binding.aaWarning.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }
}
