// Stand-in for the Mapbox Navigation maneuver and turn icon APIs: maneuvers are read from the
// remaining steps of the route progress's current leg; turn icons from the icon set given.
package com.mapbox.navigation.ui.maneuver.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.navigation.base.formatter.DistanceFormatter
import com.mapbox.navigation.base.internal.maneuver.ManeuverTurnIcon
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.tripdata.shield.model.RouteShieldCallback
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.maneuver.model.PrimaryManeuver
import com.mapbox.navigation.ui.maneuver.model.StepDistance
import com.mapbox.navigation.ui.maneuver.model.TurnIconError
import com.mapbox.navigation.ui.maneuver.model.TurnIconResources

class MapboxManeuverApi(private val formatter: DistanceFormatter) {

    fun getManeuvers(routeProgress: RouteProgress): Expected<ManeuverError, List<Maneuver>> {
        val legProgress = routeProgress.currentLegProgress
            ?: return ExpectedFactory.createError(ManeuverError("The route progress has no current leg"))
        val steps = legProgress.routeLeg?.steps().orEmpty()
        val current = legProgress.currentStepProgress?.stepIndex ?: 0
        val maneuvers = steps.withIndex().drop(current + 1).map { (index, step) ->
            val maneuver = step.maneuver()
            Maneuver(
                primary = PrimaryManeuver(
                    "${routeProgress.navigationRoute.id}-${legProgress.legIndex}-$index", maneuver.instruction().orEmpty(),
                    maneuver.type(), maneuver.bearingAfter() ?: maneuver.bearingBefore(), maneuver.modifier(), "right",
                ),
                stepDistance = StepDistance(
                    formatter, steps[index - 1].distance(),
                    if (index == current + 1) legProgress.currentStepProgress?.distanceRemaining?.toDouble() else null,
                ),
                secondary = null,
                sub = null,
                laneGuidance = null,
                maneuverPoint = maneuver.location(),
            )
        }
        return if (maneuvers.isEmpty()) ExpectedFactory.createError(ManeuverError("No maneuver left on this leg"))
        else ExpectedFactory.createValue(maneuvers)
    }

    fun getRoadShields(maneuvers: List<Maneuver>, callback: RouteShieldCallback) = callback.onRoadShields(emptyList())
}

class MapboxTurnIconsApi(private val turnIconResources: TurnIconResources) {

    fun generateTurnIcon(type: String?, degrees: Float?, modifier: String?, drivingSide: String?): Expected<TurnIconError, ManeuverTurnIcon> {
        val r = turnIconResources
        val (icon, flip) = when {
            type == "arrive" -> r.turnIconArrive to false
            type == "depart" -> r.turnIconDepart to false
            type == "roundabout" || type == "rotary" -> r.turnIconRoundabout to (drivingSide == "left")
            modifier == "uturn" -> r.turnIconUturn to (drivingSide == "left")
            modifier?.contains("left") == true -> r.turnIconTurnLeft to false
            modifier?.contains("right") == true -> r.turnIconTurnRight to false
            modifier == "straight" || type == "continue" || type == "new name" -> r.turnIconStraight to false
            else -> return ExpectedFactory.createError(TurnIconError("No icon for $type/$modifier", type, modifier))
        }
        return ExpectedFactory.createValue(ManeuverTurnIcon(degrees, drivingSide, flip, icon.takeIf { it != 0 }))
    }
}
