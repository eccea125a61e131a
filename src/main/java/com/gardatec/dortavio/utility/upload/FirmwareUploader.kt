package com.gardatec.dortavio.utility.upload

import app.model.FirmwareFile
import app.network3.UploadApi
import app.analytics.mapping.DebugLogging
import com.gardatec.dortavio.viewmodel.ota.OtaUploadCallbacks
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Call
import java.io.File
import java.util.Locale

/**
 * Only the latest upload call is held. Starting another upload replaces it, so cancelUpload
 * cancels only the newest one.
 */
object FirmwareUploader {
    private const val TAG = "UpdateFirmware"
    private var callUpload: Call<Any>? = null
    private var uploadName : String? = null

    fun cancelUpload(){
        callUpload?.cancel()
    }

    /**
     *
     * Start Upload to Server
     * @param fwUploadApi->   upload api from factory
     * @param file        ->   file to upload
     * @param upData       ->  upload data
     * @param uploadCallbacks  -> listener for upload progress and result
     */
    fun uploadFirmware(
        fwUploadApi: UploadApi,
        file: File,
        upData: FirmwareFile,
        uploadCallbacks: OtaUploadCallbacks
    ) {

        DebugLogging.log(TAG,file.absolutePath)
        Gson().toJson(upData)
        file.name
        try {
            // Building the body already calls onStart on uploadCallbacks, before the request
            // exists.
            val videoBody = ProgressRequestBody(file, uploadCallbacks,"application/octet-stream".toMediaTypeOrNull())
            val filePart =
                MultipartBody.Part.createFormData("file_upload", file.name, videoBody)
            // The md5 is sent in uppercase; a missing md5 is passed on as null.
            val md5 = upData.getMd5()?.uppercase(Locale.getDefault())
            callUpload = fwUploadApi.uploadFileMd5(
                filePart
                , md5
            )


            // Asynchronous: the result reaches FirmwareUploadCallback, which deletes the file on
            // a successful response.
            callUpload?.enqueue(FirmwareUploadCallback(file, uploadCallbacks))

        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while building the request reports onError, possibly after onStart has
            // already fired.
            uploadCallbacks.onError()
        }

    }


}
