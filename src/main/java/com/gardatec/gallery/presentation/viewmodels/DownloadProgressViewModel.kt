/*
 * Builds a progress screen's state once, in init, from navigation arguments in SavedStateHandle,
 * and exposes it as a read-only StateFlow.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DownloadProgressViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _viewState: MutableStateFlow<GalleryProgressViewState>

    val viewState: StateFlow<GalleryProgressViewState>

    init {
        // A missing header becomes an empty string.
        val header = savedStateHandle.get<String>("KEY_HEADER").orEmpty()

        // The progress type is required: without it, construction throws IllegalStateException.
        val progressType = savedStateHandle.get<GalleryProgressType>("KEY_PROGRESS_TYPE")
            ?: throw IllegalStateException("Please provide download type")

        // A missing flag defaults to true, meaning download.
        val isDownload = savedStateHandle.get<Boolean>("KEY_IS_DOWNLOAD") ?: true

        _viewState = MutableStateFlow(
            GalleryProgressViewState(
                header = header,
                progressType = progressType,
                isDownload = isDownload
            )
        )

        // Callers see only this read-only view, while _viewState stays private.
        viewState = _viewState.asStateFlow()
    }
}
