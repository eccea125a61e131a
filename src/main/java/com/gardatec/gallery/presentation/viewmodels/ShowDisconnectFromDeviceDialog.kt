/*
 * UI state for the disconnect dialog, with its file and upload flag.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File

data class ShowDisconnectFromDeviceDialog(val file: File,
                                          val isUpload: Boolean) : GalleryUiState()
