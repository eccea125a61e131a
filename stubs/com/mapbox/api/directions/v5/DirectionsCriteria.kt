// Stand-in for the Mapbox Directions API constants the app names.
package com.mapbox.api.directions.v5

object DirectionsCriteria {
    const val PROFILE_DRIVING_TRAFFIC = "driving-traffic"
    const val IMPERIAL = "imperial"
    const val METRIC = "metric"
    const val EXCLUDE_MOTORWAY = "motorway"
    const val EXCLUDE_TOLL = "toll"
    const val EXCLUDE_FERRY = "ferry"
    const val OVERVIEW_FULL = "full"
}
