/*
 * Loads all history entries into a channel, sorted by SortedListResultCallback, and cancels the
 * load when collection stops.
 */
package com.gardatec.maps.data.repository

import event.Result2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer for the history flow; results are emitted sorted.
internal class SortedAllResultsFlowProducer(private val repository: SearchRepository) {
    suspend fun produce(scope: ProducerScope<Result2>) {
        val task = repository.historyDataProvider.getAll(SortedListResultCallback(scope))
        val closer = TaskCancellingCloser(task, scope)
        // Keeps the producer alive until the flow is closed.
        scope.awaitClose(closer)
    }
}
