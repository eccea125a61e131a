/*
 * Holds the photo details screen state: the photo, its image path and a loading flag. The path
 * defaults to null and the flag to false.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.domain.models.GalleryFile

data class PhotoDetailsViewState(val galleryPhoto: GalleryFile,
                                 val imagePath: String? = null,
                                 val isLoading: Boolean = false)
