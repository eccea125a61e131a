/*
 * Uploads one JPEG file as a multipart request and reports progress and outcome into a producer
 * channel of TransferResult. It gathers user, device, location and local time, and wraps the file
 * in a progress-reporting body. The upload is enqueued only when the auth session is
 * authenticated; otherwise an error is sent and the channel is closed. Either way the producer
 * then suspends in awaitClose until the channel closes.
 */
package com.gardatec.dortavio.utility.gallery

import app.auth.Authenticated
import app.state.ErrorState
import app.state.TransferResult
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

internal class PhotoUploadProducer(
    private val controller: GalleryConnectionController,
    private val file: File
) {
    suspend fun ProducerScope<TransferResult>.produceUpload() {
        val tz = TimeZone.getDefault()
        // The pattern has minute precision and no seconds, so two uploads within the same minute
        // carry the same timestamp.
        val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.ENGLISH).apply {
            timeZone = tz
        }
        // User, device and location may each be null; a null one is passed as null rather than
        // wrapped in a text body.
        val userId = AppSession.currentUserId()
        val deviceId = controller.deviceReference?.deviceInfo?.serialNumber
        val location = controller.locationHolder.resolveLocation()
        // Both values use the default zone: the quoted 'Z' is literal text, and getOffset includes
        // daylight saving for the current instant, so a +05:30 zone sends 19,800,000 ms as "330".
        val timestampStr = timeFormatter.format(Date())
        // Current offset of the default time zone, in minutes
        val offsetMinutes = TimeUnit.MINUTES.convert(
            tz.getOffset(System.currentTimeMillis()).toLong(),
            TimeUnit.MILLISECONDS
        ).toString()
        // Progress callbacks from the request body are forwarded into this producer's channel
        // while the file is written.
        val progressForwarder = UploadProgressForwarder(this@produceUpload)
        val body = ProgressRequestBody(
            file = file,
            listener = progressForwarder,
            contentType = "image/jpeg".toMediaTypeOrNull()
        )
        val formData =
            MultipartBody.Part.createFormData(name = "image", filename = file.name, body = body)
        if (controller.authSession.isAuthenticated()) {
            val authState = controller.authSession.authState.value as Authenticated
            // Latitude and longitude are separate parts read from the same location, and the fixed
            // "true" and "image" parts follow the timestamp and offset, with the file part last.
            // The call is enqueued, so the result arrives later through UploadCallback, which
            // holds this producer.
            controller.apiServicesFactory.getUploadApi().uploadUserFile(
                "Bearer ${authState.jwtToken}",
                userId?.let { controller.createTextBody(it) },
                deviceId?.let { controller.createTextBody(it) },
                location?.let { controller.createTextBody(it.latitude.toString()) },
                location?.let { controller.createTextBody(it.longitude.toString()) },
                controller.createTextBody(timestampStr),
                controller.createTextBody(offsetMinutes),
                controller.createTextBody("true"),
                controller.createTextBody("image"),
                formData
            ).enqueue(
                UploadCallback(this@produceUpload)
            )
        } else {
            // The channel is closed after the error, so awaitClose returns and the flow completes.
            trySend(ErrorState())
            close()
        }
        // Suspends until the channel is closed
        awaitClose(CloseChannelAction(this@produceUpload, 4))
    }
}
