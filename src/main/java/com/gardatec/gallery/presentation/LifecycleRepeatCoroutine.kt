/*
 * Collects a PhotoDetailsFragment's view model output while the fragment's view lifecycle is at
 * least CREATED. Two coroutines run on the main dispatcher: one handles view state through
 * ViewStateFlowCollector, and the other reacts to one-shot events with snackbars, back navigation
 * or a forwarded download event. The function suspends until the view lifecycle is destroyed,
 * which cancels both coroutines.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.resources3.StringResources
import com.gardatec.gallery.presentation.viewmodels.AmbarellaPhotoDownloaded
import com.gardatec.gallery.presentation.viewmodels.LoadingUiState
import com.gardatec.gallery.presentation.viewmodels.OnError
import com.gardatec.gallery.presentation.viewmodels.PhotoDownloadedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.base.showSnackbarMessage
import dortavio.core.ui.view.SnackBarType

internal suspend fun repeatOnViewLifecycle(fragment: PhotoDetailsFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch(Dispatchers.Main, block = ViewStateFlowCollector(fragment, null))
        launch(Dispatchers.Main) {
            fragment.viewModel.eventState.collect { event ->
                when(event) {
                    is OnError -> {
                        // The message falls back in order: resource id, then raw text, then the
                        // generic error string. For example, a null id with text "Timeout" shows
                        // "Timeout", and a null id with null text shows the generic error.
                        val message =
                            event.messageResId?.let(fragment::getString)
                                ?: event.messageText
                                ?: fragment.getString(StringResources.gallery_generic_error)
                        fragment.showSnackbarMessage(message, SnackBarType.ERROR)

                        fragment.viewModel.eventHandled()
                    }
                    is LoadingUiState -> {
                        fragment.showSnackbarMessage(fragment.getString(StringResources.gallery_delete_video_success_alert_title), SnackBarType.SUCCESS)
                        val activity = fragment.requireActivity()
                        // Back navigation runs only when the host activity is a BaseActivity;
                        // under any other activity the success snackbar still shows, but the
                        // screen stays open.
                        when (activity) {
                            is BaseActivity -> {
                                activity.onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                    is AmbarellaPhotoDownloaded -> {
                        val path = event.file
                        fragment.getEventHandler().send(
                            PhotoDownloadedEvent(path)
                        )
                    }
                }
            }
        }
    }
}
