/*
 * Carries a progress header, its type, a download flag and a private progress count.
 */
package com.gardatec.gallery.presentation.viewmodels

data class GalleryProgressViewState(
    val header: String,
    val progressType: GalleryProgressType,
    private val progress: Int,
    val isDownload: Boolean
) {
    /**
     * Starts progress at zero.
     */
    constructor(header: String, progressType: GalleryProgressType, isDownload: Boolean) :
        this(header, progressType, 0, isDownload)
}
