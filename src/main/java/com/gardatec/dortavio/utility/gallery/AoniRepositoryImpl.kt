/*
 * Downloads gallery files from a camera over HTTP into the app's external media directory, and
 * asks the camera through CameraAPIService callbacks to delete a file or end file access.
 * downloadFile builds the URL from host, port and file path, streams the body into a TEMP_ file
 * while emitting percentage progress, then renames the file to its final name and emits Success;
 * any exception becomes one Error event. The two camera calls turn the IResponse callbacks into
 * suspending functions and read the address, port and path from selectedCameraHolder at call time.
 * fileInside checks every local file name before it is used.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.dortavio.utility.HostOverride
import android.content.Context
import android.util.Log
import com.gardatec.gallery.data.exceptions.GalleryException
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.repository.CameraAPIService
import com.gardatec.gallery.data.repository.IResponse
import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.dortavio.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

class AoniRepositoryImpl @Inject constructor(
    private val fileStorageSource: FileStorageSource,
    private val context: Context,
    private val selectedCameraHolder: SelectedCameraHolder,
) : AoniRepository {


    /**
     * Emits Progress events and then a Success or Error event; the finally block closes both
     * streams and the channel, so the flow completes after that terminal event.
     */
    override fun downloadFile(
        galleryFile: GalleryFile,
        deviceIp: String,
        devicePort: Int?
    ): Flow<DownloadEvent> = callbackFlow {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            // Fallback address and port when none is given
            val url =
                String.format(
                    Locale.ROOT,
                    "http://%s:%d",
                    HostOverride.cameraHost(deviceIp ?: "192.168.42.1"),
                    devicePort ?: 80
                ) + galleryFile.path

            // Millisecond timestamp, used only as the file name when galleryFile.fileName is null.
            val downloadId = System.currentTimeMillis()

            val tempFilename: String = (galleryFile.fileName ?: downloadId.toString())
            val mediaDir = fileStorageSource.getAppExternalMediaDir()
            // Writing under a TEMP_ prefixed name and renaming after the copy means the final name
            // is only given to a file whose transfer finished.
            val tempFile = fileInside(
                mediaDir,
                "TEMP_$tempFilename"
            )

            val downloadUrl = URL(url)
            val connection = downloadUrl.openConnection()
            connection.connect()
            // Length reported by the server in bytes; URLConnection returns -1 when it is unknown,
            // and then no progress events are sent below.
            val total: Long = connection.contentLengthLong

            input = BufferedInputStream(downloadUrl.openStream(), 8192)
            output = FileOutputStream(tempFile)

            fileStorageSource.transferInputStreamToOutput(
                inputStream = input,
                outputStream = output,
                onProgress = { downloaded ->
                    if (!isActive) {
                        // Throwing from the callback stops the copy once the collector has
                        // cancelled; the catch block then logs it and tries to send an Error
                        // event.
                        throw Exception("Download cancelled")
                    }
                    if (total > 0) {
                        // Integer percentage computed in Long arithmetic, e.g. 2,048 of 8,192
                        // bytes gives 2048 * 100 / 8192 = 25; multiplying before dividing keeps
                        // small fractions from becoming 0.
                        val progress = downloaded * 100 / total
                        trySend(DownloadEvent.Progress(progress.toInt()))
                    }
                }
            )

            val file: File =
                fileInside(mediaDir, tempFilename)

            tempFile.renameTo(file)
            trySend(DownloadEvent.Success(file))
        } catch (e: Exception) {

            log("Exception = ${e.message}")
            e.printStackTrace()
            // Every cause produces the same localized message for the user; the details only go to
            // the log.
            trySend(DownloadEvent.Error(error = context.getString(R.string.services_something_went_wrong)))
        } finally {
            input?.close()
            output?.close()
            close()
        }
        awaitClose { close() }
    }

    /**
     * Suspends until the camera answers: onSuccess resumes with Unit and onFailure throws
     * GalleryException carrying the camera's error text. The file type is mapped to the camera's
     * folder name, with EVENT and EMERGENCY both sent as "event" and unknown types as "normal". A
     * second callback would make the second resume throw IllegalStateException.
     */
    override suspend fun deleteFile(galleryFile: GalleryFile) =
        suspendCoroutine { continuation ->
            CameraAPIService(
                object : IResponse {
                    override fun onSuccess(
                        apiStatus: String,
                        serverMessage: String?,
                        dataObj: Any?
                    ) {
                        continuation.resume(Unit)
                    }

                    override fun onFailure(error: String?) {
                        continuation.resumeWithException(
                            GalleryException(
                                error
                            )
                        )
                    }
                },
                true,
                selectedCameraHolder.ipAddressOrDefault,
                selectedCameraHolder.fileAccessPortOrDefault,
                selectedCameraHolder.fileAccessPathOrDefault
            ).deleteVideoOrPhoto(
                when (galleryFile.type.name) {
                    "PHOTO" -> "photo"
                    "EVENT" -> "event"
                    "FAVORITE" -> "Favorites"
                    "EMERGENCY" -> "event"
                    else -> "normal"
                },
                galleryFile.path
            )
        }


    /**
     * Uses the same callback bridge as deleteFile, telling the selected camera to end the file
     * access session.
     */
    override suspend fun endAccessFile() = suspendCoroutine { continuation ->
        CameraAPIService(
            object : IResponse {
                override fun onSuccess(
                    apiStatus: String,
                    serverMessage: String?,
                    dataObj: Any?
                ) {
                    continuation.resume(Unit)
                }

                override fun onFailure(error: String?) {
                    continuation.resumeWithException(
                        GalleryException(
                            error
                        )
                    )
                }
            },
            true,
            selectedCameraHolder.ipAddressOrDefault,
            selectedCameraHolder.fileAccessPortOrDefault,
            selectedCameraHolder.fileAccessPathOrDefault
        ).endAccessFile()
    }


    /**
     * Rejects names whose canonical path leaves baseDir, e.g. base /media with name "../x"
     * resolves to /x and throws. Adding the separator after trimming stops a sibling such as
     * /media2 from passing the prefix check. With a null baseDir, both paths resolve against the
     * working directory.
     */
    private fun fileInside(baseDir: File?, name: String): File {
        val file = File(baseDir, name)
        val basePath = (baseDir ?: File("")).canonicalPath
        val targetPath = file.canonicalPath
        if (!targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)) {
            throw Exception("Invalid file name: $name")
        }
        return file
    }

    /**
     * Verbose log entry tagged with this class's full name; a null message is logged as an empty
     * string.
     */
    internal fun log(message: String?) {
        Log.v(
            AoniRepositoryImpl::class.java.name,
            message ?: ""
        )
    }


}
