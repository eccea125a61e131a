package com.gardatec.gallery.presentation.viewmodels

/**
 * The shown video was deleted from the camera, so its screen closes.
 */
object VideoDeletedState : GalleryUiStateBase()
