// Stand-in for the Mapbox Search SDK history record: a place the user selected, with the time.
package com.mapbox.search.record

import com.mapbox.geojson.Point
import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator
import com.mapbox.search.result.RoutablePoint
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResultMetadata
import com.mapbox.search.result.SearchResultType

data class HistoryRecord(
    override val id: String,
    override val name: String,
    override val descriptionText: String?,
    override val address: SearchAddress?,
    override val routablePoints: List<RoutablePoint>?,
    override val categories: List<String>?,
    override val makiIcon: String?,
    override val coordinate: Point,
    override val type: SearchResultType,
    override val metadata: SearchResultMetadata?,
    val timestamp: Long,
) : ParcelableRecord(), IndexableRecord {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(HistoryRecord::class.java)
    }
}
