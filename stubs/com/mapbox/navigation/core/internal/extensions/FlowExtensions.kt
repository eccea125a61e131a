// Stand-in for the Mapbox Navigation flow helper over the trip session's locations.
package com.mapbox.navigation.core.internal.extensions

import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun MapboxNavigation.flowLocationMatcherResult(): Flow<LocationMatcherResult> = callbackFlow {
    val observer = MapboxNavigation.LocationMatcherObserver { trySend(it) }
    registerLocationMatcherObserver(observer)
    awaitClose { unregisterLocationMatcherObserver(observer) }
}
