// Stand-in for the Mapbox Search SDK category search. No server: the answer is built from the
// request, one place of the asked category at the asked point.
package com.mapbox.search.discover

import com.mapbox.geojson.Point
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.result.RoutablePoint

class Discover private constructor(val accessToken: String?) {

    fun search(
        query: DiscoverQuery,
        proximity: Point,
        options: DiscoverOptions,
        callback: CompletionCallback<List<DiscoverResult>>,
    ): AsyncOperationTask {
        val category = (query as DiscoverQuery.Category).canonicalName
        val results = listOf(
            DiscoverResult(
                name = category.replace('_', ' ').replaceFirstChar { it.uppercase() },
                address = DiscoverAddress(formattedAddress = "%.5f, %.5f".format(proximity.latitude(), proximity.longitude())),
                coordinate = proximity,
                routablePoints = listOf(RoutablePoint(proximity, "default")),
                categories = listOf(category),
                makiIcon = category,
            )
        ).take(options.limit)
        callback.onComplete(results)
        return AsyncOperationTask.completed()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(accessToken: String? = null): Discover = Discover(accessToken)
    }
}
