// Stand-in for the Mapbox Search SDK text search options.
package com.mapbox.search

import com.mapbox.geojson.Point
import com.mapbox.search.common.IsoLanguageCode

class SearchOptions private constructor(
    val proximity: Point?,
    val origin: Point?,
    val limit: Int?,
    val requestDebounce: Int?,
    val languages: List<IsoLanguageCode>?,
) {
    class Builder {
        private var proximity: Point? = null
        private var origin: Point? = null
        private var limit: Int? = null
        private var requestDebounce: Int? = null
        private var languages: List<IsoLanguageCode>? = null

        fun proximity(proximity: Point?) = apply { this.proximity = proximity }
        fun origin(origin: Point?) = apply { this.origin = origin }
        fun limit(limit: Int) = apply { this.limit = limit }
        fun requestDebounce(debounce: Int) = apply { this.requestDebounce = debounce }
        fun languages(vararg languages: IsoLanguageCode) = apply { this.languages = languages.toList() }
        fun build() = SearchOptions(proximity, origin, limit, requestDebounce, languages)
    }
}
