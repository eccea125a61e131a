package com.gardatec.dortavio.utility.api

import app.model.UploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the FNOL upload URL result to repository.iResponse.
 */
class PreSignedFnolUrlCallback(private val repository: FirmwareApiRepository) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val uploadResult = response.body() as UploadResponse?
            if (uploadResult != null) {
                val code = uploadResult.code
                // Only the exact code "SUCCESS" counts as success. The whole UploadResponse is
                // passed on so the caller can use it.
                if (code == "SUCCESS") {
                    repository.iResponse.onSuccess(code, null, uploadResult)
                } else {
                    val message = uploadResult.message
                    // For other codes the server's own message is forwarded unchanged, even if it
                    // is null.
                    repository.iResponse.onFailure(message)
                }
            } else {
                repository.iResponse.onFailure("Get Pre-Signed Fnol Url API Response failed")
            }
        } else {
            repository.iResponse.onFailure(
                FirmwareApiRepository.buildErrorMessage(response.errorBody(), null, "Get Pre-Signed Url Fnol")
            )
        }
    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        repository.iResponse.onFailure(
            FirmwareApiRepository.buildErrorMessage(null, error, "Get Pre-Signed Url Fnol")
        )
    }
}
