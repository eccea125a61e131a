// Stand-in for the Mapbox Navigation maneuver model: the banner data of one route step.
package com.mapbox.navigation.ui.maneuver.model

import androidx.annotation.DrawableRes
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.formatter.DistanceFormatter
import com.mapbox.navigation.ui.maneuver.R

data class PrimaryManeuver(
    val id: String,
    val text: String,
    val type: String?,
    val degrees: Double?,
    val modifier: String?,
    val drivingSide: String?,
)

data class SecondaryManeuver(val id: String, val text: String, val type: String?, val modifier: String?)

data class SubManeuver(val id: String, val text: String, val type: String?, val modifier: String?)

data class StepDistance(val distanceFormatter: DistanceFormatter, val totalDistance: Double, val distanceRemaining: Double?)

data class LaneIndicator(val isActive: Boolean, val directions: List<String>, val drivingSide: String?, val activeDirection: String?)

data class Lane(val allLanes: List<LaneIndicator>)

data class Maneuver(
    val primary: PrimaryManeuver,
    val stepDistance: StepDistance,
    val secondary: SecondaryManeuver?,
    val sub: SubManeuver?,
    val laneGuidance: Lane?,
    val maneuverPoint: Point,
)

class ManeuverError(val errorMessage: String?, val throwable: Throwable? = null)

class TurnIconError(val errorMessage: String?, val type: String?, val modifier: String?, val throwable: Throwable? = null)

/** Drawable ids per turn kind; 0 means no drawable is available for it. The default set is the library's own icons. */
data class TurnIconResources(
    @DrawableRes val turnIconTurnLeft: Int = 0,
    @DrawableRes val turnIconTurnRight: Int = 0,
    @DrawableRes val turnIconStraight: Int = 0,
    @DrawableRes val turnIconUturn: Int = 0,
    @DrawableRes val turnIconArrive: Int = 0,
    @DrawableRes val turnIconDepart: Int = 0,
    @DrawableRes val turnIconRoundabout: Int = 0,
) {
    companion object {
        @JvmStatic fun defaultIconSet() = TurnIconResources(
            R.drawable.mapbox_ic_turn_left, R.drawable.mapbox_ic_turn_right, R.drawable.mapbox_ic_turn_straight,
            R.drawable.mapbox_ic_uturn, R.drawable.mapbox_ic_arrive, R.drawable.mapbox_ic_depart, R.drawable.mapbox_ic_roundabout,
        )
    }
}
