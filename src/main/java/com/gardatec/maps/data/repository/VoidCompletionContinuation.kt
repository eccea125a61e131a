package com.gardatec.maps.data.repository

import com.mapbox.search.common.CompletionCallback
import event.Failure
import event.Result2
import event.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import dortavio.core.common.base.UnknownErrorException

// This class handles completion callbacks that return Unit.
// It converts the SDK's callback into a coroutine result of Success or Failure.
internal class VoidCompletionContinuation(
    private val continuation: Continuation<Result2>
) : CompletionCallback<Unit> {

    /**
     * There is no payload to return, so success is always reported as Success(true).
     */
    override fun onComplete(result: Unit) {
        continuation.resume(Success(true))
    }

    /**
     * The exception is discarded and every error becomes UnknownErrorException. A second resume on
     * the same continuation would throw.
     */
    override fun onError(e: Exception) {
        continuation.resume(Failure(UnknownErrorException))
    }
}
