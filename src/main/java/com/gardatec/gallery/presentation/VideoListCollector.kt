/*
 * Applies each gallery container state to GalleryFilesFragment. The fragment's KEY_IS_SAVED
 * argument picks either the saved items or all items. That list goes to the adapter, and the
 * fragment then shows either the list or a message.
 */
package com.gardatec.gallery.presentation

import androidx.core.view.isGone
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewState
import kotlinx.coroutines.flow.FlowCollector
import app.resources3.StringResources

class VideoListCollector(
    private val fragment: GalleryFilesFragment
) : FlowCollector<GalleryContainerViewState> {
    override suspend fun emit(value: GalleryContainerViewState) {
        val binding = fragment.binding
        // A missing argument or missing arguments bundle counts as false, so the fragment shows
        // all items.
        val isSavedFiles = fragment.arguments?.getBoolean("KEY_IS_SAVED", false) == true

        val videos = when {
            isSavedFiles -> value.savedItems
            else -> value.allItems
        }
        fragment.adapter.submitList(videos)

        // An error hides the list even when items exist. Its text is then shown instead of the
        // default no-videos message.
        val noVideos = value.videosError != null || videos.isNullOrEmpty()
        binding.rvGalleryContent.isGone = noVideos
        binding.tvMessage.isGone = noVideos.not()

        if (noVideos) {
            binding.tvMessage.text =
                value.videosError ?: fragment.getString(StringResources.gallery_no_videos)
        }
    }
}
