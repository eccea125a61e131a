// Stand-in for the Mapbox Search SDK suggestion: one answer to a text query, selected through
// SearchEngine.select to get a SearchResult.
package com.mapbox.search.result

import com.mapbox.geojson.Point
import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator

data class SearchSuggestion(
    val id: String,
    val name: String,
    val descriptionText: String?,
    val address: SearchAddress?,
    val fullAddress: String?,
    val distanceMeters: Double?,
    val categories: List<String>?,
    val makiIcon: String?,
    val coordinate: Point?,
    val types: List<SearchResultType>,
) : ParcelableRecord() {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(SearchSuggestion::class.java)
    }
}
