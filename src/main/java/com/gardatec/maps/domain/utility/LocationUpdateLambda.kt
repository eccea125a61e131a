/*
 * Forwards a location result to the location holder, then to the controller.
 */
package com.gardatec.maps.domain.utility

import android.location.Location

class LocationUpdateLambda(private val controller: NavigationController) {
    /**
     * Dispatch location update to local subscribers
     *
     * @param it
     */
    suspend operator fun invoke(it: Result<Location>) {
        // A failed Result becomes null, which is still passed to both.
        val location: Location? = it.getOrNull()

        controller.locationHolder.updateLocation(location, isMapbox = false)
        controller.onLocationUpdate(location, fromAutoLocation = false)
    }
}
