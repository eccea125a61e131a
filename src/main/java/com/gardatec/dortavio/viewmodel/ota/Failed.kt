/*
 * Upload state that reports a failure together with its ErrorTCP.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.data.tcp.ErrorTCP

data class Failed(val error: ErrorTCP) : UploadState()
