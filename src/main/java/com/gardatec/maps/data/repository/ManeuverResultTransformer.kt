/*
 * Handles the error branch of a maneuver result by resuming the waiting coroutine with a
 * RouteShieldState that holds no shields, so the caller proceeds without road shields.
 */
package com.gardatec.maps.data.repository

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError
import geometry.RoadShieldsResult
import app.mapui.geometry.RouteShieldState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ManeuverResultTransformer(private val continuation: Continuation<RoadShieldsResult>) :
    Expected.Transformer<ManeuverError, Unit> {

    /**
     * On maneuver request error: resumes without road shields.
     */
    override fun invoke(input: ManeuverError) {
        continuation.resume(RouteShieldState(null))
    }

}
