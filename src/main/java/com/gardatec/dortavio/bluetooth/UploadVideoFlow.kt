/*
 * Pulls an event video and its map file from a camera over Wi-Fi and hands both to the incident
 * file transfer. invoke runs three steps in order: a device-info request that checks the camera
 * answers, the video download through FileDownloadCoroutine, and an inline HttpURLConnection copy
 * of the map file. A failed connect or video download cancels all IncidentManager jobs. A failed
 * video download also reports a failed FNOL status.
 */
package com.gardatec.dortavio.bluetooth

import app.model.UploadResponse
import com.gardatec.gallery.domain.repository.GalleryRepository
import com.gardatec.gallery.data.repository.CameraApi
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.gardatec.dortavio.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dortavio.core.bt.model.DSDevice

class UploadVideoFlow(
    private val repo: GalleryRepository,
    private val incidentManager: IncidentManager,
    private val preSignedFNOLUrl: UploadResponse,
    private val videoPath: String,
    private val dsDevice: DSDevice
) {
    /**
     * Connects to the camera, downloads the event video and then its map file, and hands both to
     * launchIncidentFileTransfer. Every exit clears fnolDownloadJob and disconnects.
     */
    suspend operator fun invoke() {
        val deviceInfo = dsDevice.deviceInfo
        // Turns the Retrofit callback into a suspension. The result is true only for a successful
        // device-info response, and false for an HTTP error or a transport failure.
        val connectResult =
            suspendCoroutine { continuation ->
                var connected = false
                val callback = object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            // The connected flag stops a successful response from resuming the
                            // continuation twice.
                            if (!connected) {
                                connected = true
                                continuation.resume(true)
                            }
                        } else {
                            continuation.resume(false)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resume(false)
                    }
                }
                val cameraRepository = CameraApi.createApi(
                    true,
                    deviceInfo.deviceIp,
                    deviceInfo.wifiAccessPort,
                    deviceInfo.wifiAccessPath
                )
                incidentManager.emitLoadingState(
                    IncidentLoadingState(
                        R.string.loading, R.string.dortavio_loading_camera
                    )
                )
                cameraRepository.requestDeviceInfo().enqueue(callback)
            }

        if (!connectResult) {
            incidentManager.fnolDownloadJob = null
            repo.disconnect()
            incidentManager.cancelAllJobs()
            return
        }

        val rawPath = videoPath.substring(videoPath.lastIndexOf("/"))
        val eventSubPath = "/Event$rawPath"
        val fullDownloadUrl =
            String.format(
                Locale.ROOT,
                "http://%s:%d",
                dsDevice.deviceInfo.deviceIp,
                dsDevice.deviceInfo.wifiAccessPort
            ) + eventSubPath
        val videoFile =
            withContext(Dispatchers.IO) {
                FileDownloadCoroutine(incidentManager, fullDownloadUrl).download(this)
            }
        if (videoFile == null) {
            incidentManager.fnolDownloadJob = null
            repo.disconnect()
            incidentManager.cancelAllJobs()
            // Launched on the manager's scope, so invoke returns at once and the failed status is
            // sent after awaitUploadTimeout.
            incidentManager.scope.launch {
                incidentManager.awaitUploadTimeout()
                incidentManager.sendFnolStatus(false, false, preSignedFNOLUrl)
            }
            return
        }

        // For .../Event/clip.mp4 this gives .../Event/clip.map. An uppercase .MP4 is handled by
        // the second replace below.
        val mapUrl = fullDownloadUrl.replace(".mp4", ".map")
        val encryptedVideoFile =
            withContext(Dispatchers.IO) {
                incidentManager.emitLoadingState(
                    IncidentLoadingState(
                        R.string.fnol_map, R.string.alert_msg_downloading
                    )
                )
                // Null if an I/O error happens during the download
                var targetFile: File? = null
                var urlConnection: HttpURLConnection? = null
                var input: BufferedInputStream? = null
                var output: FileOutputStream? = null
                try {
                    val dbUrl = mapUrl.replace(".mp4", ".map").replace(".MP4", ".map")
                    // The last URL segment, for example clip.map, names the file in the app's
                    // external media directory. An existing file is overwritten.
                    var fileName = dbUrl.split("/")
                    val destinationDirectory = incidentManager.fileStorageSource.getAppExternalMediaDir()
                    val file = File(destinationDirectory, fileName.last())
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    targetFile = file
                    val maxBufferSize = 1024
                    val connection = URL(dbUrl).openConnection() as HttpURLConnection
                    urlConnection = connection
                    connection.connect()
                    val contentLength = connection.contentLength // Get file size
                    val bis = BufferedInputStream(connection.inputStream, 8192)
                    input = bis
                    val data = ByteArray(maxBufferSize)
                    val fos = FileOutputStream(file)
                    output = fos
                    var bytesCount: Int
                    // Copies in chunks of up to 1024 bytes until the end of the stream, and checks
                    // that the coroutine is still active before each write.
                    while (bis.read(data).also { bytesCount = it } != -1) {
                        if (!isActive) {
                            // This is not an IOException, so the catch does not take it. The
                            // finally block runs, then the exception propagates out of invoke.
                            throw Exception("Download cancelled")
                        }
                        fos.write(data, 0, bytesCount)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // On an I/O error the partial file is dropped, so the transfer receives a null
                    // map file.
                    targetFile = null
                } finally {
                    // Clears the loading indicator and releases the streams and the connection
                    // after success, an I/O error or a cancellation.
                    incidentManager.emitLoadingState(null)
                    input?.close()
                    output?.close()
                    urlConnection?.disconnect()
                }
                targetFile

            }
        // Reached whether or not the map download succeeded; only the video must be present.
        incidentManager.fnolDownloadJob = null
        repo.disconnect()
        incidentManager.launchIncidentFileTransfer(
            videoFile,
            encryptedVideoFile,
            preSignedFNOLUrl
        )
    }
}
