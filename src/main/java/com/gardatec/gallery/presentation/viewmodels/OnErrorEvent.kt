package com.gardatec.gallery.presentation.viewmodels

/**
 * Either field may be null; the type does not require either.
 */
data class OnErrorEvent(
    val messageResId: Int?,
    val messageText: String?
): GalleryUiStateBase()
