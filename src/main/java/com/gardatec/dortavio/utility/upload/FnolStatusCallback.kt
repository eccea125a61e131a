/*
 * Retrofit callback for the video upload that records the outcome on the S3Uploader. A failure
 * sets the upload status to canceled or error, marks the video FAIL and passes the error to the
 * file callback. A response marks the video COMPLETED only on status 204.
 */
package com.gardatec.dortavio.utility.upload

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FnolStatusCallback(private val uploader: S3Uploader) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, error: Throwable) {

        uploader.getTag()
        error.toString()
        val message = error.toString()
        // A cancellation is recognized only by the text "Canceled" in the error's string form.
        if (message.contains("Canceled")) {
            uploader.updateUploadStatus(uploader.statusUploadCanceled)
        } else {
            uploader.updateUploadStatus(uploader.statusUploadError)
        }
        uploader.setUploadStatusVideo("FAIL")
        uploader.fileUploadCallBack?.onError(error)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        uploader.getTag()

        response.toString()
        response.code()


        // Only 204 counts as success; a 200 with a body is marked FAIL.
        if (response.isSuccessful && response.code() == 204) {
            uploader.setUploadStatusVideo("COMPLETED")
        } else
            uploader.setUploadStatusVideo("FAIL")
    }
}
