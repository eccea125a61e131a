/*
 * Uploads a video file to a pre-signed storage bucket and reports into the surrounding producer
 * scope. The file goes as a video/mp4 multipart part whose body reports progress through
 * repo.callbacks, next to the pre-signed form fields sent as text parts. The call runs
 * asynchronously with the repo's callback, which gets this scope so it can emit events. awaitClose
 * then suspends until the channel closes and cancels the upload through the repo.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.UploadEvent
import app.model.UploadResult as PreSignedUrl
import com.gardatec.dortavio.utility.api.APIClient
import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import com.gardatec.dortavio.view.interfaces.IApis

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

suspend fun ProducerScope<UploadEvent>.uploadVideoFile(
    preSignedUrl: PreSignedUrl,
    repo: GalleryRepositoryImpl
) {
    val name = preSignedUrl.videoFile.name
    val requestBody = ProgressRequestBody(preSignedUrl.videoFile, repo.callbacks(this), "video/mp4".toMediaTypeOrNull())
    val multipartBodyPart = MultipartBody.Part.createFormData("file", name, requestBody)

    val fields = preSignedUrl.data.uploadLinks.videoLink.fields

    val uploads3Api = APIClient.s3BucketApi.create(IApis::class.java)
    // with(repo) brings the repo's toTextPlainRequestBody extension into scope. A null field is
    // passed on as null.
    val call = with(repo) {
        uploads3Api.uploadFileS3Bucket(
            preSignedUrl.data.uploadLinks.videoLink.url,
            fields.key?.toTextPlainRequestBody(),
            fields.bucket?.toTextPlainRequestBody(),
            fields.xAmzAlgorithm?.toTextPlainRequestBody(),
            fields.xAmzCredential?.toTextPlainRequestBody(),
            fields.xAmzDate?.toTextPlainRequestBody(),
            fields.policy?.toTextPlainRequestBody(),
            fields.xAmzSignature?.toTextPlainRequestBody(),
            multipartBodyPart,
        )
    }
    call.enqueue(repo.enqueueCallback(this))
    awaitClose { repo.cancelUpload(call, this) }
}
