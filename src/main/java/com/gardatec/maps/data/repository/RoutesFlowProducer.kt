/*
 * Streams route changes as RouteEvent values by registering a RoutesObserverAdapter bound to this
 * producer, keeping it registered until the channel closes, then unregistering it.
 */
package com.gardatec.maps.data.repository

import com.mapbox.navigation.core.directions.session.RoutesObserver
import app.mapui.geometry.RouteEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<RouteEvent>.observeRoutes(
    navigation: NavigationRepository
) {
    val observer: RoutesObserver = RoutesObserverAdapter(this)
    with(navigation.getMapboxNavigation()) {
        this.registerRoutesObserver(observer)
        awaitClose {
            this.unregisterRoutesObserver(observer)
        }
    }
}
