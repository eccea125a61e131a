package com.gardatec.maps.data.repository

import com.mapbox.search.common.CompletionCallback
import event.Failure
import event.Result2
import event.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import dortavio.core.common.base.UnknownErrorException

/**
 * Handles completion callbacks that return a Boolean value.
 * Converts the SDK's callback into a suspending function's result
 * of [Success] or [Failure].
 */
internal class BooleanCompletionContinuation(
    private val continuation: Continuation<Result2>
) : CompletionCallback<Boolean> {

    /**
     * The Boolean result is passed through as [Success].
     */
    override fun onComplete(result: Boolean) {
        continuation.resume(Success(result))
    }

    /**
     * Every error maps to UnknownErrorException. A second call to resume would throw
     * IllegalStateException.
     */
    override fun onError(e: Exception) {
        continuation.resume(Failure(UnknownErrorException))
    }
}
