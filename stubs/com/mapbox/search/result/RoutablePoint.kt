// Stand-in for the Mapbox Search SDK routable point (an entrance a route can end at).
package com.mapbox.search.result

import com.mapbox.geojson.Point
import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator

data class RoutablePoint(val point: Point, val name: String) : ParcelableRecord() {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(RoutablePoint::class.java)
    }
}
