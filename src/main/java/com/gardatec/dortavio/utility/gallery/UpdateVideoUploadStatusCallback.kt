/*
 * Lets a coroutine wait for the upload-status update request: any success resumes with Unit and
 * ignores the response fields, and failure resumes with an Exception holding the error text.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.data.repository.IResponse
import kotlin.coroutines.Continuation

class UpdateVideoUploadStatusCallback(private val continuation: Continuation<Unit>) : IResponse {
    override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun onFailure(error: String?) {
        continuation.resumeWith(Result.failure(Exception(error)))
    }
}
