/*
 * Passes a Retrofit download result to the repository's response listener, handing over the body's
 * byte stream on success and a message on failure.
 */
package com.gardatec.gallery.data.repository

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadCallback(private val repository: CameraRepository) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.toString()
        repository.iResponse.onFailure(Exception(t).message)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // The body is cast to a raw ResponseBody; a missing body and an unsuccessful status both
        // report "Response failed".
        val responseBody = response.body() as ResponseBody?
        if (responseBody != null) {
            if (response.isSuccessful) {
                repository.iResponse.onSuccess(
                    "Success",
                    null,
                    responseBody.byteStream()
                )
            } else {
                repository.iResponse.onFailure("Response failed")
            }
        } else {
            repository.iResponse.onFailure("Response failed")
        }
    }
}
