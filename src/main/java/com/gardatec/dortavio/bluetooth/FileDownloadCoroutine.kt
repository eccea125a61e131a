/*
 * Downloads a file from a URL into the app's external media folder and reports its progress
 * through IncidentManager. The caller passes its own CoroutineScope, and the copy loop checks that
 * scope between chunks so the download stops once the scope is cancelled. Every failure, including
 * a cancellation, ends in the catch block: it sends an incident event and returns null. The
 * finally block always closes the streams and clears the download state, whether the download
 * succeeded or not.
 */
package com.gardatec.dortavio.bluetooth

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FileDownloadCoroutine(
    private val manager: IncidentManager,
    private val sUrl: String
) {
    /**
     * Downloads the file at [sUrl] into the storage folder,
     * reporting the progress to the manager.
     */
    suspend fun download(scope: CoroutineScope): File? {
        // Declared outside the try so the finally block can close whichever streams were opened
        // before a failure.
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val url = URL(sUrl)
            val connection = url.openConnection()
            connection.connect()
            // Detect the file length, used later
            val fileLength = connection.contentLength
            // Download the file to storage
            val outputFile = File(manager.fileStorageSource.getAppExternalMediaDir(), sUrl.split("/").last { it.isNotEmpty() })
            // Download the file
            input = BufferedInputStream(url.openStream(), 8192)
            val data = ByteArray(1024)
            var total = 0
            var count: Int
            // Whole megabytes by integer division: 5,500,000 bytes gives 5. An unknown length of
            // -1 gives 0.
            val fileSizeMb = "${fileLength / 1024 / 1024}".toInt()
            output = FileOutputStream(outputFile)
            while ((input.read(data).also { count = it }) != -1) {
                // Cancellation is checked once per chunk of up to 1024 bytes. Throwing here sends
                // control to the catch block, which emits IdleState.
                if (!scope.isActive) {
                    throw Exception("Download cancelled")
                }
                total += count
                output.write(data, 0, count)
                // Rounded down to whole KB, then shown as MB with two decimals: 1,572,864 bytes
                // gives 1536 KB, which becomes 1.5.
                val downloadProgress = ((total / 1024).toDouble() / 1024 * 100.0).roundToInt() / 100.0
                val downloadState = IncidentDownloadState(
                    megabyte = downloadProgress,
                    progress = if (fileLength > 0) (total.toLong() * 100 / fileLength).toInt() else 0,
                    fileSize = fileSizeMb
                )
                manager.emitDownloadState(downloadState)
            }
            return outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing file sends the UI back to ConnectingState. Any other error sends it to
            // IdleState.
            if (e is FileNotFoundException) {
                manager.emitIncidentEvent(ConnectingState.INSTANCE)
            } else {
                manager.emitIncidentEvent(IdleState.INSTANCE)
            }
            return null
        } finally {
            input?.close()
            output?.close()
            // Cleared on success as well, so the progress display goes away once the method
            // returns.
            manager.emitDownloadState(null)
        }
    }
}
