/*
 * Gallery event confirming the disconnect for a file; isUpload true leads to upload and false to
 * share.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File

data class DisconnectFromDeviceConfirm(val file: File, val isUpload: Boolean) : GalleryEvent()
