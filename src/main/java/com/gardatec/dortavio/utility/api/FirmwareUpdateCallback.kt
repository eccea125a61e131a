package com.gardatec.dortavio.utility.api

import app.model.FirmwareUpdate
import app.model.OTAVersion as OtaVersion
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a getFirmwareUpdate result to repository.iResponse. It sends either an OtaVersion on
 * success or a failure message.
 */
class FirmwareUpdateCallback(private val repository: FirmwareApiRepository) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val getUpdate: FirmwareUpdate?
            getUpdate = response.body() as FirmwareUpdate?
            if (getUpdate != null) {
                // The update flag is true only when the field equals 1. Any other value means no
                // update is offered.
                val ota = OtaVersion(
                    getUpdate.major.toLong(),
                    getUpdate.minor.toLong(),
                    getUpdate.update == 1
                )
                repository.iResponse.onSuccess("SUCCESS", null, ota)
            } else {
                // A successful HTTP status with an empty body is still a failure.
                repository.iResponse.onFailure("API Response failed")
            }
        } else {
            repository.iResponse.onFailure(
                FirmwareApiRepository.buildErrorMessage(response.errorBody(), null, "getFirmwareUpdate")
            )
        }
    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        repository.iResponse.onFailure(
            FirmwareApiRepository.buildErrorMessage(null, error, "getFirmwareUpdate")
        )
    }
}
