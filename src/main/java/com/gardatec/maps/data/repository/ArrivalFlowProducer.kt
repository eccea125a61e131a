/*
 * Bridges arrival callbacks into a channel: it registers an ArrivalFlowObserver on the navigation
 * instance and unregisters it when collection ends.
 */
package com.gardatec.maps.data.repository

import com.mapbox.navigation.core.arrival.ArrivalObserver
import app.mapui.geometry.NavigationUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<NavigationUpdate>.observeArrivals(navigation: NavigationRepository) {
    val observer: ArrivalObserver = ArrivalFlowObserver(this)
    with(navigation.getMapboxNavigation()) {
        this.registerArrivalObserver(observer)
        // awaitClose suspends until the channel closes, keeping the observer registered for the
        // whole collection.
        awaitClose {
            this.unregisterArrivalObserver(observer)
        }
    }
}
