/*
 * Downloads one gallery file from the camera over plain HTTP into the media folder and reports the
 * outcome on a producer channel. The copy goes to a TEMP_-prefixed file that is renamed to the
 * real name afterwards, with the content length handed to m6_2. Any exception becomes an
 * ErrorResult with a generic localized message. The streams and the channel are closed whether the
 * download succeeds or fails.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.dortavio.utility.HostOverride
import androidx.compose.material3.m6_2
import app.state.GalleryFile
import app.state.ErrorResult
import app.state.SuccessResult
import app.state.TransferResult
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class GalleryDownloadProducer(
    private val deviceIp: String?,
    private val devicePort: Int?,
    private val galleryFile: GalleryFile,
    private val repository: CameraGalleryRepository
) {
    suspend fun ProducerScope<TransferResult>.produce() {
        val host = HostOverride.cameraHost(deviceIp ?: "192.168.42.1")
        val port = devicePort ?: 80
        // Without a file name the current epoch milliseconds become the name.
        val filename = galleryFile.fileName ?: System.currentTimeMillis().toString()

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val targetDir = repository.fileStorageSource.getMediaFolder()
            // Rejects names that contain a directory part, so the temp and final files stay inside
            // targetDir; the IOException is caught below.
            requireSingleFileName(filename)
            // the download goes to a temporary file that is renamed once the copy has finished
            val tempFile = File(targetDir, "TEMP_$filename")

            val base = String.format("http://%s:%d", host, port)
            val fileUrl = URL(base + galleryFile.path)

            val conn: URLConnection = fileUrl.openConnection()
            conn.connect()

            val totalSize = conn.contentLengthLong
            inputStream = BufferedInputStream(fileUrl.openStream(), 8192)
            outputStream = FileOutputStream(tempFile)

            repository.fileStorageSource.copyStream(
                inputStream,
                outputStream,
                m6_2(this, totalSize)
            )

            val finalFile = File(targetDir, filename)
            tempFile.renameTo(finalFile)
            trySend(SuccessResult(finalFile))
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            val errMsg = repository.context.getString(R.string.gallery_generic_error)
            trySend(ErrorResult(errMsg))
        } finally {
            inputStream?.close()
            outputStream?.close()
            // Closing the channel here means at most one result is delivered.
            close()
        }

        awaitClose(CloseChannelAction(this, 3))
    }

    /**
     * File(name).name strips any directory, so "a/b.mp4" becomes "b.mp4", differs from the input,
     * and is rejected.
     */
    private fun requireSingleFileName(name: String) {
        if (name.isEmpty() || name == "." || name == ".." || File(name).name != name) {
            throw IOException("Invalid file name: $name")
        }
    }
}
