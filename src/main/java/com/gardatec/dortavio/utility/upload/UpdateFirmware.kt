/*
 * Uploads a firmware binary to the firmware endpoint as a multipart request and removes the local
 * file once the server answers with a success status. uploadBinFile builds a progress-reporting
 * body, enqueues the Retrofit call and keeps it in callUpload so that cancelUpload can cancel it
 * later. The object holds only one such field, so only the most recently started upload can be
 * cancelled.
 */
package com.gardatec.dortavio.utility.upload

import android.util.Log
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.model.ServerResponse
import com.gardatec.dortavio.model.UpdateFwData
import com.gardatec.dortavio.utility.api.APIClient
import com.gardatec.dortavio.view.interfaces.IApis
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dortavio.core.analytics.util.DebugLogging

object UpdateFirmware {

    private val log = "UpdateFirmware"
    var s: String? = null

    /**
     * Sends the file as multipart part "file_upload" with its MD5 in upper case. uploadCallbacks
     * hears about failures only; an HTTP error status is a failure and keeps the file.
     */
    fun uploadBinFile(file: File, upData: UpdateFwData, uploadCallbacks: ProgressRequestBody.UploadCallbacks) {

        DebugLogging.logger(log, file.absolutePath)
        Log.d(log, "OBJ ${Gson().toJson(upData)}")

        Log.d("OTA", "uploadBinFile for  ${file.name}")

        try {
            // ProgressRequestBody wraps the file so uploadCallbacks can follow the bytes sent, and
            // the octet-stream media type marks the payload as raw binary.
            val fileBody: RequestBody = ProgressRequestBody(file, uploadCallbacks, "application/octet-stream".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file_upload", file.name, fileBody)

            val fileUploader = APIClient.getFirmwareUpload().create(IApis::class.java)
            // The call is stored before enqueue so cancelUpload can reach it while it is in
            // flight, and a later uploadBinFile replaces it.
            callUpload = fileUploader.uploadFwUpdate(filePart, upData.md5.uppercase(Locale.getDefault()))
            if (callUpload != null) {
                callUpload!!.enqueue(object : Callback<ServerResponse?> {
                    override fun onResponse(call: Call<ServerResponse?>, response: Response<ServerResponse?>) {
                        if (!response.isSuccessful) {
                            uploadCallbacks.onError()
                            return
                        }
                        try {
                            // Deletion is tried up to three ways, each only if the file still
                            // exists: first by this path, then by its canonical path, and last by
                            // name in the app's private files directory through
                            // Context.deleteFile.
                            file.delete()
                            if (file.exists()) {
                                file.canonicalFile.delete()
                                if (file.exists()) {
                                    DortaVioApp.getAppContext().deleteFile(file.name)
                                }
                            }
                            Log.d("OTA", "BIN file deleted...!")
                        } catch (e: Exception) {
                            Log.e(log, "DeleteFile Er: $e")
                        }

                        DebugLogging.logger(log, response.message())
                        Log.d(log, "${response.body()}")
                    }

                    // Network errors end up here, and so does a call stopped by cancelUpload, so a
                    // cancelled upload is also reported through onError.
                    override fun onFailure(call: Call<ServerResponse?>, error: Throwable) {
                        uploadCallbacks.onError()
                    }
                })
            }
        } catch (e: Exception) {
            // This is reached when building or enqueueing the request throws synchronously, and
            // the callback then gets the same onError as a failed response.
            e.printStackTrace()
            uploadCallbacks.onError()
        }
    }

    private var callUpload: Call<ServerResponse?>? = null

    fun cancelUpload() {
        if (callUpload != null) {
            callUpload!!.cancel()
        }
    }

}
