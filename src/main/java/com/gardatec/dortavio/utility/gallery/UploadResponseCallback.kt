/*
 * Adapts a Retrofit callback to a suspended coroutine: the continuation resumes with Unit on a 2xx
 * response and with an exception otherwise.
 */
package com.gardatec.dortavio.utility.gallery

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Callback
import retrofit2.Response

internal class UploadResponseCallback(
    private val controller: GalleryConnectionController,
    private val continuation: Continuation<Unit>
) : Callback<Unit> {
    override fun onFailure(call: retrofit2.Call<Unit>, error: Throwable) {
        // The original throwable is dropped, so callers see only the generic message.
        continuation.resumeWithException(
            Exception("Something went wrong")
        )
    }

    override fun onResponse(call: retrofit2.Call<Unit>, response: Response<Unit>) {
        if (response.isSuccessful) continuation.resume(Unit)
        else continuation.resumeWithException(Exception("Something went wrong"))
    }
}
