/*
 * Builds the gallery progress screen's state once from SavedStateHandle arguments and exposes it
 * read-only as a StateFlow; nothing here changes it afterward.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GalleryProgressViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing header becomes an empty string and a missing download flag becomes true, but a
     * missing progress type throws IllegalStateException during construction.
     */
    private val _viewState = MutableStateFlow(
        GalleryProgressViewState(
            header = savedStateHandle.get<String>("KEY_HEADER").orEmpty(),
            progressType = savedStateHandle.get<GalleryProgressType>("KEY_PROGRESS_TYPE") ?: error("Please provide download type"),
            isDownload = savedStateHandle.get<Boolean>("KEY_IS_DOWNLOAD") ?: true
        )
    )
    val viewState: StateFlow<GalleryProgressViewState> = _viewState.asStateFlow()
}
