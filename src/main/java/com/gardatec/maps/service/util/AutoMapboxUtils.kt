package com.gardatec.maps.service.util

import androidx.car.app.model.Distance
import com.mapbox.turf.TurfConversion

object AutoMapboxUtils {

    /**
     * Car-screen distance for [distance] meters: whole feet under 0.1 mi, one decimal of miles under
     * 3 mi and whole miles above; metric gives whole meters under 1 km, one decimal of kilometers
     * under 3 km and whole kilometers above. Negative, NaN or infinite distances give zero.
     */
    fun formatDistance(distance: Double, isImperial: Boolean): Distance {
        if (distance !in 0.0..Double.MAX_VALUE) {
            return CarDistanceFormatter.createWholeDistance(0.0, if (isImperial) "feet" else "meters")
        }
        return if (isImperial) {
            val distanceInMiles = TurfConversion.convertLength(distance, "meters", "miles")
            when {
                distanceInMiles < 0.1 -> CarDistanceFormatter.createWholeDistance(
                    TurfConversion.convertLength(distanceInMiles, "miles", "feet"), "feet"
                )
                distanceInMiles < 3 -> CarDistanceFormatter.createRoundedDistance(distanceInMiles, 1, "miles")
                else -> CarDistanceFormatter.createRoundedDistance(distanceInMiles, 0, "miles")
            }
        } else {
            val distanceInKilometers = TurfConversion.convertLength(distance, "meters", "kilometers")
            when {
                distance < 1000 -> CarDistanceFormatter.createWholeDistance(distance, "meters")
                distance < 3000 -> CarDistanceFormatter.createRoundedDistance(distanceInKilometers, 1, "kilometers")
                else -> CarDistanceFormatter.createRoundedDistance(distanceInKilometers, 0, "kilometers")
            }
        }
    }
}
