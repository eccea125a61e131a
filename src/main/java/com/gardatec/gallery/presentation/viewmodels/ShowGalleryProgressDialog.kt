/*
 * UI state that opens the progress dialog with a header id, a transfer type and a download flag.
 */
package com.gardatec.gallery.presentation.viewmodels

data class ShowGalleryProgressDialog(val headerResId: Int,
                                     val progressType: GalleryProgressType,
                                     val isDownload: Boolean) : GalleryUiState()
