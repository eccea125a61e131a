package com.gardatec.gallery.presentation.viewmodels

/**
 * Asks the UI whether to trim before the action of progressType runs.
 */
data class ProgressTypeEvent(val progressType: GalleryProgressType) : GalleryUiState()
