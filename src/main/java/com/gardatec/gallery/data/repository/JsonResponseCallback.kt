/*
 * Handles a camera command response by parsing the raw body with Gson into a status object and
 * reporting the result to the repository's listener. A zero rval counts as success; any other code
 * is turned into a message by CameraApi.
 */
package com.gardatec.gallery.data.repository

import app.model2.ResponseStatus
import com.google.gson.Gson
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JsonResponseCallback(private val repository: CameraRepository) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.toString()
        repository.iResponse.onFailure(Exception(t).message)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A missing body and an unsuccessful status both report "Response failed".
        val responseBody = response.body() as ResponseBody?
        if (responseBody != null) {
            if (response.isSuccessful) {
                try {
                    val responseStatus =
                        Gson().fromJson(responseBody.string(), ResponseStatus::class.java)
                    // Gson returns null for an empty body, which reports "Camera not responding!".
                    if (responseStatus != null) {
                        if (responseStatus.rval == 0) {
                            repository.iResponse.onSuccess(
                                "Success",
                                responseStatus.rval.toString(),
                                responseStatus
                            )
                        } else {
                            // For example, rval -21 reports "Camera Error: System busy".
                            repository.iResponse.onFailure(CameraApi.getErrorMessage(responseStatus.rval))
                        }
                    } else {
                        repository.iResponse.onFailure("Camera not responding!")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    repository.iResponse.onFailure(e.message)
                } catch (e: Exception) {
                    repository.iResponse.onFailure("Something went wrong")
                }
            } else {
                repository.iResponse.onFailure("Response failed")
            }
        } else {
            repository.iResponse.onFailure("Response failed")
        }
    }
}
