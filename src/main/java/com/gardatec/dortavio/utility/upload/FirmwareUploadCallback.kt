package com.gardatec.dortavio.utility.upload

import app.analytics.mapping.DebugLogging
import com.gardatec.dortavio.DortaVioApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Removes the local firmware file once the server accepts the upload. On transport failure or an
 * HTTP error the file is kept and onError is reported.
 */
class FirmwareUploadCallback(private val file: File,
                             private val uploadCallbacks: UploadListener
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        uploadCallbacks.onError()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!response.isSuccessful) {
            DebugLogging.log("UpdateFirmware", response.message())
            uploadCallbacks.onError()
            return
        }
        // Delete the uploaded file, falling back to the canonical path and the app's file store
        try {
            // Runs only for successful HTTP responses.
            file.delete()
            if (file.exists()) {
                file.canonicalFile.delete()
                if (file.exists()) {
                    // deleteFile only looks up the bare name inside the app's private files
                    // directory.
                    DortaVioApp.appContext.deleteFile(file.name)
                }
            }
        }catch (e:Exception){
            e.toString()
        }
        DebugLogging.log("UpdateFirmware", response.message())
        response.body().toString()
    }


}
