/*
 * Runs a discover search for one category around the given point and sends the results into a
 * channel, cancelling the search task once the channel closes.
 */
package com.gardatec.maps.data.repository

import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverOptions
import com.mapbox.search.discover.DiscoverQuery
import event.Result2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer for a category search around the user's location.
internal class CategorySearchFlowProducer(
    private val repository: SearchRepository,
    private val category: DiscoverQuery.Category,
    private val userLocation: Point
) {
    suspend fun produce(scope: ProducerScope<Result2>) {
        // SearchResultCallback sends I/O failures as NoInternetException and every other error as
        // UnknownErrorException.
        val task = repository.discover.search(category, userLocation, DiscoverOptions(20), SearchResultCallback(scope))
        val closer = TaskCancellingCloser(task, scope)
        scope.awaitClose(closer)
    }
}
