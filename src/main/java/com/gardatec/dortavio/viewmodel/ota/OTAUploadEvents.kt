/*
 * Closed set of upload events, so a `when` over them can be exhaustive. Started carries file
 * counts, Progress an integer, and Failed the TCP error.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.data.tcp.ErrorTCP

sealed class OTAUploadEvents {
    object StartBurn : OTAUploadEvents()
    object StartAONIUpload : OTAUploadEvents()
    object Success : OTAUploadEvents()
    data class Started(val totalFileCount: Int, val currentFileCount: Int) : OTAUploadEvents()
    data class Progress(val progress: Int) : OTAUploadEvents()
    data class Failed(val error: ErrorTCP) : OTAUploadEvents()
}
