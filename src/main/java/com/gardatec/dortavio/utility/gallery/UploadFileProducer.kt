package com.gardatec.dortavio.utility.gallery

import androidx.compose.runtime.d
import app.model.UploadResult
import app.state.TransferResult
import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFileProducer(
    private val preSignedUrl: UploadResult,
    private val manager: CameraGalleryManager
) {

    // Entry point for producing upload file events
    suspend fun ProducerScope<TransferResult>.produce() {
        // Extract necessary data from the UploadResult
        val file = preSignedUrl.videoFile
        val filename: String? = preSignedUrl.videoFile?.name
        val videoLink = preSignedUrl.data?.uploadLinks?.videoLink
        val videoUploadFields = videoLink?.fields

        // Check for null values before proceeding
        if (file == null || filename == null || videoLink == null || videoUploadFields == null) {
            return
        }

        // Create ProgressRequestBody for tracking upload progress
        val cancellable = UploadCancellableForwarder(this, manager)
        val videoRequestFile: RequestBody = ProgressRequestBody(
            file,
            cancellable,
            "video/mp4".toMediaTypeOrNull()
        )
        // The file part is passed after all form fields, because S3 presigned POST ignores fields
        // that follow the file.
        val body = MultipartBody.Part.createFormData("file", filename, videoRequestFile)

        // Upload the file and handle the response
        val request = manager.apiServicesFactory.uploadApi.uploadToStorage(
            videoLink.url,
            videoUploadFields.key?.let { manager.createTextBody(it) },
            videoUploadFields.bucket?.let { manager.createTextBody(it) },
            videoUploadFields.xAmzAlgorithm?.let { manager.createTextBody(it) },
            videoUploadFields.xAmzCredential?.let { manager.createTextBody(it) },
            videoUploadFields.xAmzDate?.let { manager.createTextBody(it) },
            videoUploadFields.policy?.let { manager.createTextBody(it) },
            videoUploadFields.xAmzSignature?.let { manager.createTextBody(it) },
            body
        )

        // The request runs asynchronously, and UploadFileCallback closes this scope when it finishes
        // or fails.
        request.enqueue(UploadFileCallback(this))

        // Suspends until the callback closes the scope or the collector cancels, then runs the
        // given block.
        awaitClose(d(request, this, 14))
    }
}
