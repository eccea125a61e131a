// Stand-in for the Mapbox Search SDK discover result and its address.
package com.mapbox.search.discover

import com.mapbox.geojson.Point
import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator
import com.mapbox.search.result.RoutablePoint

data class DiscoverAddress(
    val houseNumber: String? = null,
    val street: String? = null,
    val place: String? = null,
    val formattedAddress: String = listOfNotNull(houseNumber, street, place).joinToString(" "),
) : ParcelableRecord() {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(DiscoverAddress::class.java)
    }
}

data class DiscoverResult(
    val name: String,
    val address: DiscoverAddress,
    val coordinate: Point,
    val routablePoints: List<RoutablePoint>?,
    val categories: List<String>?,
    val makiIcon: String?,
) : ParcelableRecord() {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(DiscoverResult::class.java)
    }
}
