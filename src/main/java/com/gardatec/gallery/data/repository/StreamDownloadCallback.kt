/*
 * Hands the raw body of a file request to iResponse as an InputStream. A network failure, a
 * missing body or a non-2xx status is reported as a failure message.
 */
package com.gardatec.gallery.data.repository

import java.util.Objects
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StreamDownloadCallback(
    private val cameraRepository: CameraRepository
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Objects.toString(t)
        cameraRepository.iResponse.onFailure(Exception(t).message)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Retrofit gives a null body for non-2xx responses, so most error responses end here with
        // "Response failed".
        val body = response.body() ?: return cameraRepository.iResponse.onFailure("Response failed")
        if (!response.isSuccessful) {
            cameraRepository.iResponse.onFailure("Response failed")
            return
        }
        // The stream is passed on unread and unclosed, so the receiver must read and close it.
        cameraRepository.iResponse.onSuccess("Success", null, body.byteStream())
    }
}
