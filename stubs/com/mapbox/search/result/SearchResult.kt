// Stand-in for the Mapbox Search SDK result: a resolved place.
package com.mapbox.search.result

import com.mapbox.geojson.Point
import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator

data class SearchResult(
    val id: String,
    val name: String,
    val descriptionText: String?,
    val address: SearchAddress?,
    val fullAddress: String?,
    val distanceMeters: Double?,
    val routablePoints: List<RoutablePoint>?,
    val categories: List<String>?,
    val makiIcon: String?,
    val coordinate: Point,
    val types: List<SearchResultType>,
    val metadata: SearchResultMetadata?,
) : ParcelableRecord() {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(SearchResult::class.java)
    }
}
