/*
 * Adapts an IResponse network callback so that a suspended coroutine can wait for a pre-signed URL
 * result.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.data.repository.IResponse
import app.model.UploadResult as PreSignedUrl
import kotlin.coroutines.Continuation

class PreSignUrlCallback(private val continuation: Continuation<PreSignedUrl>) : IResponse {
    override fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?) {
        // dataObj must hold the PreSignedUrl object; apiStatus and serverMessage are not read.
        continuation.resumeWith(Result.success(dataObj as PreSignedUrl))
    }

    override fun onFailure(error: String?) {
        // A null error still yields an Exception, with a null message.
        continuation.resumeWith(Result.failure(Exception(error)))
    }
}
