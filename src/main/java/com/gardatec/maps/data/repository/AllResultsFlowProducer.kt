/*
 * Streams all favorites into a channel: getAll's results reach the scope through
 * ListResultCallback, and closing the channel cancels the pending task.
 */
package com.gardatec.maps.data.repository

import event.Result2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer for the favorites flow.
internal class AllResultsFlowProducer(private val repository: SearchRepository) {
    suspend fun produce(scope: ProducerScope<Result2>) {
        val task = repository.favoritesDataProvider.getAll(ListResultCallback(scope))
        val closer = TaskCancellingCloser(task, scope)
        // Suspends until the flow is closed, then runs the closer.
        scope.awaitClose(closer)
    }
}
