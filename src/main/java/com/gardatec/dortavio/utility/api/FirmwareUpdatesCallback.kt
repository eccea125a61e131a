package com.gardatec.dortavio.utility.api

import app.model.OTAVersion as OtaVersion
import app.network.response.FirmwareUpdateInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a sendFirmwareVersions result to repository.iResponse as an OtaVersion or a failure
 * message.
 */
class FirmwareUpdatesCallback(private val repository: FirmwareApiRepository) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val firmwareUpdateInfo = response.body() as FirmwareUpdateInfo?
            if (firmwareUpdateInfo != null) {
                // isUpdate is passed through as is. FirmwareUpdateCallback instead compares an
                // integer with 1.
                val ota = OtaVersion(
                    firmwareUpdateInfo.major,
                    firmwareUpdateInfo.minor,
                    firmwareUpdateInfo.isUpdate
                )
                repository.iResponse.onSuccess("SUCCESS", null, ota)
            } else {
                // A successful HTTP status with a null body is still a failure.
                repository.iResponse.onFailure("API Response failed")
            }
        } else {
            repository.iResponse.onFailure(
                FirmwareApiRepository.buildErrorMessage(response.errorBody(), null, "getFirmwareUpdates")
            )
        }
    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        error.printStackTrace()
        repository.iResponse.onFailure(
            FirmwareApiRepository.buildErrorMessage(null, error, "getFirmwareUpdates")
        )
    }
}
