// Stand-in for the Mapbox Search SDK result metadata: extra key/value data of a place.
package com.mapbox.search.result

import com.mapbox.search.common.ParcelableRecord
import com.mapbox.search.common.ParcelableRecordCreator

data class SearchResultMetadata(val extraData: Map<String, String> = emptyMap()) : ParcelableRecord() {
    companion object {
        @JvmField val CREATOR = ParcelableRecordCreator(SearchResultMetadata::class.java)
    }
}
