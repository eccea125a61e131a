/*
 * Starts a route search from the current location to the destination text carried by the event,
 * and hands each result to CollectRouteResultCoroutine inside the view model's scope.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.LocationViewState
import com.gardatec.maps.presentation.events.MapEvent
import app.mapui.event.OnDestinationText
import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RouteRequestLambda(
    private val viewModel: MapBoxRouteChoiceViewModel,
    private val event: MapEvent,
) {

    operator fun invoke() {
        val viewState = viewModel.locationHolder.locationViewState.value
        val currentLocation = (viewState as LocationViewState).location
        // Routes start at the current location when one is known
        val origin = currentLocation?.let { Point.fromLngLat(it.longitude, it.latitude) }
        val query = (event as OnDestinationText).text
        val routeFlow = viewModel.searchUseCase.findRoutes(origin, query)
        // flowOn applies to every operator above it, so both the search and the result handler run
        // on the IO dispatcher; launchIn returns at once, and each call starts a separate
        // collection.
        routeFlow
            .onEach(CollectRouteResultCoroutine(viewModel))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }

}
