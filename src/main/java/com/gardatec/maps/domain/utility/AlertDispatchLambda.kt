package com.gardatec.maps.domain.utility

import alert.model.LocationMapper

class AlertDispatchLambda(
    private val manager: RadarAlertsManager,
    private val alert: LocationMapper
){
    /**
     * Get current location from local and map
     *
     * map location to alert, dispatch it to local domain
     */
    suspend operator fun invoke() {
        // Reads the latest location once, maps it to an alert, resolves its address, then stores
        // it locally.
        with(manager) {
            radarAlertsLocalRepository.insertAlert(
                resolveAlertAddress(
                    alert.map(locationHolder.locationViewState.value.location)
                )
            )
        }
    }
}
