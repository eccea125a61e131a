/*
 * Handles the value branch of a maneuver result by requesting road shields for those maneuvers;
 * the answer arrives later through RoadShieldsCallback.
 */
package com.gardatec.maps.data.repository

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver

internal class RoadShieldsTransformer(
    private val navigation: NavigationRepository,
    private val callback: RoadShieldsCallback
) : Expected.Transformer<Any, Unit> {

        /**
     * Requests the road shields for the given maneuver list.
     */
        override fun invoke(input: Any) = navigation.getManeuverApi().getRoadShields(
            input as List<Maneuver>,
            callback
        )

}
