/*
 * Callback receiving a downloaded thumbnail as a local file, or failure through onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

import java.io.File

interface ThumbnailCallback : TCPCallback {
    fun onThumbnailDownload(file: File)
}
