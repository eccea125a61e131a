/*
 * Bundles Mapbox search output as a single result, suggestions or results, each optional and null
 * unless given.
 */
package com.gardatec.maps.data.model

import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

data class SelectPlaceResult(
    val result: SearchResult? = null,
    val suggestionsList: List<SearchSuggestion>? = null,
    val resultsList: List<SearchResult>? = null
)
