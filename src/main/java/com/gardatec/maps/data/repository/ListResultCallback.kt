package com.gardatec.maps.data.repository

import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.result.SearchResult
import event.Failure
import event.Result2
import event.Success
import kotlinx.coroutines.channels.ProducerScope
import dortavio.core.common.base.UnknownErrorException

/**
 * A [CompletionCallback] for operations that return a list of [SearchResult] objects.
 * Forwards the results or errors to the provided [ProducerScope].
 */
internal class ListResultCallback(
    private val scope: ProducerScope<Result2>
) : CompletionCallback<List<SearchResult>> {
    /**
     * trySend never suspends, and a result arriving after close is dropped. The channel stays
     * open, so the flow does not complete after this single result.
     */
    override fun onComplete(result: List<SearchResult>) {
        scope.trySend(Success(result))
    }
    override fun onError(e: Exception) {
        scope.trySend(Failure(UnknownErrorException))
    }
}
