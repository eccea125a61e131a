/*
 * Parcelable record of a firmware file: name, size, download URL, major and minor version, and
 * whether it is already downloaded.
 */
package com.gardatec.dortavio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadableFirmware(
    var fileName: String,
    var fileSie: Int,
    var downloadPathUrl: String,
    var major: Int,
    var minor: Int,
    var isAlreadyDownloaded: Boolean
) : Parcelable
