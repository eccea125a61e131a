package com.gardatec.dortavio.utility.api

import app.network3.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the upload status update to repository.iResponse. No payload is passed on success.
 */
class UpdateUploadS3StatusCallback(private val repository: FirmwareApiRepository) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val commonResponse = response.body() as ApiResponse?
            if (commonResponse != null) {
                val code = commonResponse.code
                // Only the exact code "SUCCESS" counts as success.
                if (code == "SUCCESS") {
                    repository.iResponse.onSuccess(code, null, null)
                } else {
                    // For any other code the failure carries a null message, not the server's
                    // text.
                    repository.iResponse.onFailure(null)
                }
            } else {
                repository.iResponse.onFailure("update Upload-S3 Status API Response failed")
            }
        } else {
            repository.iResponse.onFailure(
                FirmwareApiRepository.buildErrorMessage(response.errorBody(), null, "Update Upload-S3 Status")
            )
        }
    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        repository.iResponse.onFailure(
            FirmwareApiRepository.buildErrorMessage(null, error, "Update Upload-S3 Status")
        )
    }
}
