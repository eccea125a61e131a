// Stand-in for the Mapbox Navigation maneuver arrow API and view: the arrow is the route geometry
// around the upcoming maneuver point; the view keeps it in the map style. Nothing is drawn.
package com.mapbox.navigation.ui.maps.route.arrow.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.maps.Style
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.maps.route.arrow.model.ClearArrowsValue
import com.mapbox.navigation.ui.maps.route.arrow.model.InvalidPointError
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions
import com.mapbox.navigation.ui.maps.route.arrow.model.UpdateManeuverArrowValue

class MapboxRouteArrowApi {
    fun addUpcomingManeuverArrow(routeProgress: RouteProgress): Expected<InvalidPointError, UpdateManeuverArrowValue> {
        val legProgress = routeProgress.currentLegProgress
        val upcoming = legProgress?.upcomingStep
            ?: return ExpectedFactory.createError(InvalidPointError("No upcoming maneuver"))
        val current = legProgress.currentStepProgress?.step
        val into = current?.geometryPoints()?.takeLast(2).orEmpty()
        return ExpectedFactory.createValue(UpdateManeuverArrowValue((into + upcoming.maneuver().location()).distinct()))
    }

    fun clearArrows(): ClearArrowsValue = ClearArrowsValue()
}

class MapboxRouteArrowView(val options: RouteArrowOptions) {
    fun renderManeuverUpdate(style: Style, expectedValue: Expected<InvalidPointError, UpdateManeuverArrowValue>) {
        expectedValue.getValue()?.let { style.sources[ARROW_SOURCE_ID] = it.arrowPoints }
    }

    fun render(style: Style, clearArrowsValue: ClearArrowsValue) {
        style.sources.remove(ARROW_SOURCE_ID)
    }

    companion object {
        const val ARROW_SOURCE_ID = "mapbox-navigation-arrow-shaft-source"
    }
}
