/*
 * Sends a history list to the channel after sorting it, or a generic failure for any error.
 */
package com.gardatec.maps.data.repository

import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.result.SearchResult
import event.Failure
import event.Result2
import event.Success
import kotlinx.coroutines.channels.ProducerScope
import dortavio.core.common.base.UnknownErrorException

// Forwards the sorted results, or the error, to the provided scope.
internal class SortedListResultCallback(private val scope: ProducerScope<Result2>) : CompletionCallback<List<SearchResult>> {
    override fun onComplete(result: List<SearchResult>) {
        // sortedWith builds a new list, so the SDK's list is not reordered.
        scope.trySend(Success(result.sortedWith(SortComparator(0))))
    }

    override fun onError(e: Exception) {
        // trySend never suspends; if the channel is already closed, the failure is dropped.
        scope.trySend(Failure(UnknownErrorException))
    }
}
