/*
 * Holds a chosen search result, a suggestion list or a result list, each defaulting to null.
 */
package app.mapui.result

import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

data class SelectPlaceResult(
    val result: SearchResult? = null,
    val suggestionsList: List<SearchSuggestion>? = null,
    val resultsList: List<SearchResult>? = null
)
