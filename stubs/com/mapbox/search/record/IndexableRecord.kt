// Stand-in for the Mapbox Search SDK record kept by a local data provider.
package com.mapbox.search.record

import com.mapbox.geojson.Point
import com.mapbox.search.result.RoutablePoint
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResultMetadata
import com.mapbox.search.result.SearchResultType

interface IndexableRecord {
    val id: String
    val name: String
    val descriptionText: String?
    val address: SearchAddress?
    val routablePoints: List<RoutablePoint>?
    val categories: List<String>?
    val makiIcon: String?
    val coordinate: Point
    val type: SearchResultType
    val metadata: SearchResultMetadata?
}
