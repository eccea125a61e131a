/*
 * A search event for a picked place that carries a suggestion, a result, both, or neither, with
 * each defaulting to null.
 */
package app.mapui.event

import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

data class OnSelectPlace(
    val searchSuggestion: SearchSuggestion? = null,
    val searchResult: SearchResult? = null,
) : SearchEvent()
