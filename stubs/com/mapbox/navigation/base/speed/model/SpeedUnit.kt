// Stand-in for the Mapbox Navigation speed unit and speed limit info.
package com.mapbox.navigation.base.speed.model

enum class SpeedUnit { KILOMETERS_PER_HOUR, MILES_PER_HOUR }

data class SpeedLimitInfo(val speed: Int?, val unit: SpeedUnit)
