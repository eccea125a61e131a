/*
 * Retrofit callback for the map upload that records the map status on the S3Uploader. Whether the
 * map upload succeeds or fails, it then starts the video upload with the same factory and
 * presigned response, so the two uploads always run in that order.
 */
package com.gardatec.dortavio.utility.upload

import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import app.analytics.mapping.DebugLogging
import app.model.UploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FnolUploadCallback(
    private val uploader: S3Uploader,
    private val apiServicesFactory: ApiRepositoryFactory,
    private val preSignedFnolUrl: UploadResponse
) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        S3Uploader.getTag(uploader)
        error.toString()
        uploader.fileUploadCallBack?.onError(error)

        // A failure leaves the map status unchanged but reports the error to the file callback
        // before the video upload starts.
        uploader.uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        DebugLogging.log(S3Uploader.getTag(uploader), "FnolmapOnOk : $response")
        // Any 2xx code counts as COMPLETED, unlike the video callback, which needs exactly 204.
        if (response.isSuccessful) {
            uploader.setUploadStatusMap("COMPLETED")
        } else {
            uploader.setUploadStatusMap("FAIL")
        }

        uploader.uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)
    }
}
