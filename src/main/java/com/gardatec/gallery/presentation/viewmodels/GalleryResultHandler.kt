/*
 * Turns a gallery load result into view state on the view model's viewStateFlow. Success replaces
 * both video group lists and their flattened item lists and clears any error. Failure keeps the
 * existing lists but records the error message. Both of these then dismiss the current event.
 * IdleState only raises the loading flag.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.dortavio.utility.gallery.VideoGalleryStore
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update

/**
 * handle galleryMedia result
 */
class GalleryResultHandler(
    private val viewModel: GalleryViewModel2,
) {
    fun run(result: Result2) {
        val stateFlow = viewModel.viewStateFlow
        when(result) {
            is Success -> {
                stateFlow.update {
                    // The Success payload must be a VideoGalleryStore, or this cast throws inside
                    // update.
                    val galleryResult = result.data as VideoGalleryStore
                    val allVideoGroups =  galleryResult.allVideoGroups
                    val savedVideoGroups = galleryResult.savedVideoGroups
                    it.copy(
                        viewType = GalleryContainerViewType.SHOW_VIDEOS,
                        allVideoGroups = allVideoGroups,
                        savedVideoGroups = savedVideoGroups,
                        allItems = viewModel.flattenItems(allVideoGroups),
                        savedItems = viewModel.flattenItems(savedVideoGroups),
                        videosError = null,
                        isLoading = false
                    )
                }
                viewModel.dismissEvent()
            }
            is Failure -> {
                stateFlow.update {
                    it.copy(
                        viewType = GalleryContainerViewType.SHOW_VIDEOS,
                        videosError = result.error.message,
                        isLoading = false
                    )
                }
                viewModel.dismissEvent()
            }
            is IdleState -> {
                // There is no dismissEvent here, unlike in the Success and Failure branches.
                stateFlow.update {
                    it.copy(isLoading = true)
                }
            }
        }
    }
}
