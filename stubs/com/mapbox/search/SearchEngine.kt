// Stand-in for the Mapbox Search SDK search engine with built-in data providers. No server:
// suggestions are the stored favorites and history whose name holds the query, followed by one
// suggestion for the query text itself, placed at the given proximity. Selecting a suggestion
// gives its result and, as the real engine does, records it in the history store.
package com.mapbox.search

import com.mapbox.geojson.Point
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.common.DistanceCalculator
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestion
import java.util.UUID

class SearchEngine private constructor(val apiType: ApiType, val settings: SearchEngineSettings) {

    fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback): AsyncOperationTask {
        val origin = options.origin ?: options.proximity
        val stored = (ServiceProvider.getInstance().favoritesDataProvider().stored() + ServiceProvider.getInstance().historyDataProvider().stored())
            .filter { it.name.contains(query.trim(), ignoreCase = true) }
        val suggestions = stored.distinctBy { it.id }.map { record ->
            SearchSuggestion(
                id = record.id, name = record.name, descriptionText = record.descriptionText, address = record.address,
                fullAddress = record.address?.formattedAddress(), distanceMeters = distance(origin, record.coordinate),
                categories = record.categories, makiIcon = record.makiIcon, coordinate = record.coordinate, types = listOf(record.type),
            )
        } + listOfNotNull(query.takeIf { it.isNotBlank() }?.let {
            val at = options.proximity ?: options.origin
            SearchSuggestion(
                id = UUID.nameUUIDFromBytes(it.toByteArray()).toString(), name = it, descriptionText = null, address = null,
                fullAddress = it, distanceMeters = at?.let { point -> distance(origin, point) }, categories = null, makiIcon = null,
                coordinate = at, types = listOf(SearchResultType.ADDRESS),
            )
        })
        callback.onSuggestions(suggestions.take(options.limit ?: suggestions.size), ResponseInfo(query))
        return AsyncOperationTask.completed()
    }

    fun select(suggestion: SearchSuggestion, options: SelectOptions, callback: SearchSelectionCallback): AsyncOperationTask {
        val coordinate = suggestion.coordinate ?: Point.fromLngLat(0.0, 0.0)
        val result = SearchResult(
            id = suggestion.id, name = suggestion.name, descriptionText = suggestion.descriptionText,
            address = suggestion.address, fullAddress = suggestion.fullAddress, distanceMeters = suggestion.distanceMeters,
            routablePoints = null, categories = suggestion.categories, makiIcon = suggestion.makiIcon,
            coordinate = coordinate, types = suggestion.types, metadata = null,
        )
        if (options.addResultToHistory) {
            val record = HistoryRecord(
                result.id, result.name, result.descriptionText, result.address, result.routablePoints, result.categories,
                result.makiIcon, coordinate, result.types.firstOrNull() ?: SearchResultType.ADDRESS, null, System.currentTimeMillis(),
            )
            ServiceProvider.getInstance().historyDataProvider().upsert(record, object : CompletionCallback<Unit> {
                override fun onComplete(result: Unit) = Unit
                override fun onError(e: Exception) = Unit
            })
        }
        callback.onResult(suggestion, result, ResponseInfo(suggestion.name))
        return AsyncOperationTask.completed()
    }

    private fun distance(from: Point?, to: Point): Double? =
        from?.let { DistanceCalculator.instance(it.latitude()).distance(it, to) }

    companion object {
        @JvmStatic
        fun createSearchEngineWithBuiltInDataProviders(apiType: ApiType, settings: SearchEngineSettings): SearchEngine =
            SearchEngine(apiType, settings)
    }
}
