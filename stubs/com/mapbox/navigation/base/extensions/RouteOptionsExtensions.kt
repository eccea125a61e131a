// Stand-in for the Mapbox Navigation default route request options.
package com.mapbox.navigation.base.extensions

import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions

fun RouteOptions.Builder.applyDefaultNavigationOptions(): RouteOptions.Builder =
    profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC).overview(DirectionsCriteria.OVERVIEW_FULL).steps(true)
        .bannerInstructions(true).voiceInstructions(true)
