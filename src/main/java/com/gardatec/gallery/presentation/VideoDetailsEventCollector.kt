/*
 * Reacts to video details events: success shows a snackbar and goes back, an error shows a failure
 * snackbar, and a map-ready payload is passed to the gallery view model. Error and map events are
 * then reported through eventHandled on the emitting view model.
 */
package com.gardatec.gallery.presentation

import app.resources3.StringResources
import com.gardatec.gallery.presentation.viewmodels.LoadedUiState
import com.gardatec.gallery.presentation.viewmodels.MapFileEvent
import com.gardatec.gallery.presentation.viewmodels.MapReadyState
import com.gardatec.gallery.presentation.viewmodels.OnErrorEvent
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsEvent
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.view.SnackBarType

class VideoDetailsEventCollector(private val fragment: VideoDetailsFragment) : FlowCollector<VideoDetailsEvent> {
    override suspend fun emit(value: VideoDetailsEvent) {
        when (value) {
            is LoadedUiState -> {
                // This branch does not call eventHandled, and if the activity is not a
                // BaseActivity, no back press is dispatched.
                val msg = fragment.getString(StringResources.gallery_delete_video_success_alert_title)
                BaseFragment.showSnackbarMessage(
                    fragment = fragment,
                    message = msg,
                    snackBarType = SnackBarType.SUCCESS,
                )
                (fragment.requireActivity() as? BaseActivity)?.onBackPressedDispatcher?.onBackPressed()
            }

            is OnErrorEvent -> {
                // The resource id wins, then the raw text, then an empty string, so messageText
                // "timeout" with no id gives "timeout".
                val errorMsg = value.messageResId?.let { fragment.getString(it) }
                    ?: value.messageText
                    ?: ""
                val displayMsg = fragment.getString(StringResources.gallery_delete_video_failure_alert_desc)

                // An empty error shows only the failure text, and otherwise it is appended in
                // parentheses, as in "<failure text> (timeout)".
                BaseFragment.showSnackbarMessage(
                    fragment = fragment,
                    message = if (errorMsg.isNotEmpty()) "$displayMsg ($errorMsg)" else displayMsg,
                    snackBarType = SnackBarType.ERROR
                )
                fragment.viewModel.eventHandled()
            }

            is MapReadyState -> {
                // The payload is wrapped in a MapFileEvent and handed to galleryViewModel rather
                // than handled here.
                fragment.galleryViewModel.onEvent(MapFileEvent(value.payload))
                fragment.viewModel.eventHandled()
            }
        }
    }
}
