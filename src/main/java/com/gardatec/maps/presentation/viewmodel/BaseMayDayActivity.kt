package com.gardatec.maps.presentation.viewmodel

import dortavio.core.common.utils.MapsSubscriptionManager
import subscription.SubscriptionManager

/**
 * Collects the map type state from the subscription manager and passes it to the MapViewModel.
 */
class BaseMayDayActivity(
    private val mapsSubscriptionManager: SubscriptionManager,
    private val mapViewModel: MapViewModel
) {

    /**
     * Suspends while the map-type flow emits. The cast throws ClassCastException unless the
     * manager is a MapsSubscriptionManager.
     */
    suspend fun collectMapType() {
        (mapsSubscriptionManager as MapsSubscriptionManager).getMapTypeState().collect {
            mapViewModel.setMapType(it)
        }
    }
}
