package com.gardatec.dortavio.utility.upload

import app.analytics.mapping.DebugLogging
import com.gardatec.dortavio.DortaVioApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Removes the local firmware file once the server answers. On transport failure the file is kept
 * and onError is reported.
 */
class FirmwareUploadCallback(private val file: File,
                             private val uploadCallbacks: UploadListener
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        uploadCallbacks.onError()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Delete the uploaded file, falling back to the canonical path and the app's file store
        try {
            // Runs for any HTTP response, error codes included.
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
