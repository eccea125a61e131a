/*
 * Receives road-shield results for a set of maneuvers and resumes the suspended caller with them
 * wrapped in a RouteShieldState; RoadShieldsTransformer issues the request, and
 * ManeuverResultTransformer covers the maneuver-error path.
 */
package com.gardatec.maps.data.repository

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.shield.model.RouteShieldCallback
import com.mapbox.navigation.tripdata.shield.model.RouteShieldError
import com.mapbox.navigation.tripdata.shield.model.RouteShieldResult
import geometry.RoadShieldsResult
import app.mapui.geometry.RouteShieldState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RoadShieldsCallback(private val continuation: Continuation<RoadShieldsResult>) :
    RouteShieldCallback {

    /**
     * On road shields.
     *
     * @param shields result of invocation
     */
    override fun onRoadShields(shields: List<Expected<RouteShieldError, RouteShieldResult>>) =
        continuation.resume(RouteShieldState(shields))

}
