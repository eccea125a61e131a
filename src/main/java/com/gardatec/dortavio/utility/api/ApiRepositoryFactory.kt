package com.gardatec.dortavio.utility.api

import com.gardatec.gallery.data.repository.ResultCallback
import app.network3.UploadApi

class ApiRepositoryFactory(
    private val apiFirmwareUpdate: UploadApi,
    val apiDevice: UploadApi,
    val apiS3Bucket: UploadApi,
) {
    /**
     * Each call builds a new repository bound to the given callback. apiFirmwareUpdate and
     * apiDevice are shared across them.
     */
    fun createRepository(iResponse: ResultCallback): FirmwareApiRepository {
        return FirmwareApiRepository(apiFirmwareUpdate, apiDevice, iResponse)
    }
}
