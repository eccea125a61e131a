package com.gardatec.maps.domain.utility

import app.data.LocationViewState

class ManeuverUpdateLambda(private val controller: NavigationController) {

    /**
     * Invoke call dispatch location update
     *
     * @param it
     */
    suspend operator fun invoke(it: LocationViewState) {
        // Flagged as an auto update, unlike LocationUpdateLambda, which passes false.
        controller.onLocationUpdate(it.location, fromAutoLocation = true)
    }
}
