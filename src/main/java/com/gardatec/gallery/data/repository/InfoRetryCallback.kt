/*
 * Handles the device-info response and retries it. A network or timeout failure calls retryInfo
 * while currentInfoAttempt is below RETRY_ATTEMPT_COUNT, and after that reports "Camera not
 * responding!". A good response is parsed into DeviceInfo. An rval of 0 counts as success and
 * resets the counter, and any other rval is turned into a message by CameraApi.getErrorMessage.
 */
package com.gardatec.gallery.data.repository

import app.analytics.events.CustomMessageException
import app.analytics.mapping.DebugLogging
import app.model2.DeviceInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InfoRetryCallback(
    private val cameraRepository: CameraRepository
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Only an I/O or timeout failure is retried. The check is on t itself and on t.cause.
        if (t is IOException || t is TimeoutException ||
            t.cause is IOException || t.cause is TimeoutException) {
            // With the limit of 3, a failure at count 2 retries and raises the count to 3, and the
            // next one gives up.
            if (cameraRepository.currentInfoAttempt < cameraRepository.RETRY_ATTEMPT_COUNT) {
                cameraRepository.retryInfo()
                return
            }
            cameraRepository.iResponse.onFailure("Camera not responding!")
        } else {
            // Wrapping t makes the message t's class name followed by its own message.
            cameraRepository.iResponse.onFailure(Exception(t).message)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful || response.body() == null) {
            cameraRepository.iResponse.onFailure("Response failed")
            return
        }
        try {
            val deviceInfo = Gson()
                .fromJson(response.body()!!.string(), DeviceInfo::class.java)
            if (deviceInfo != null) {
                if (deviceInfo.rval == 0) {
                    // Resetting gives a later info request the full three retries again.
                    cameraRepository.currentInfoAttempt = 0
                    cameraRepository.iResponse.onSuccess(
                        CameraRepository.RESULT_SUCCESS,
                        deviceInfo.rval.toString(),
                        deviceInfo
                    )
                } else {
                    cameraRepository.iResponse.onFailure(
                        CameraApi.getErrorMessage(deviceInfo.rval)
                    )
                }
            } else {
                cameraRepository.iResponse.onFailure("Camera not responding!")
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON asks the user to restart the camera and logs the parser message under
            // the key JSONException.
            cameraRepository.iResponse.onFailure("Restart Camera")
            DebugLogging.logExceptionWithAttributes(
                "CameraAPIService",
                CustomMessageException("Restart Camera due to JsonSyntaxException"),
                StringKeyMap().apply { put("JSONException", e.message) }
            )
        } catch (e: IOException) {
            // Reached when reading the body stream fails.
            e.printStackTrace()
            cameraRepository.iResponse.onFailure(e.message)
        }
    }
}
