/*
 * Starts a suggestion search for the entered text and passes every emission to a MapStateReducer
 * for the search view model. The search is biased toward the user's position only when a location
 * is known; otherwise it runs with no location.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.mapui.event.OnSearchText
import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LocationSearchLambda(
    private val viewModel: SearchViewModel,
    private val event: OnSearchText
) {
    suspend fun run() {
        val location = viewModel.locationHolder.locationViewState.value.location
        val currentPoint = if (location != null) Point.fromLngLat(
            location.longitude,
            location.latitude
        ) else null
        // launchIn returns at once, so run does not wait for results. The collection lives in
        // viewModelScope, and because nothing here keeps its job, it is not cancelled by a newer
        // search.
        viewModel.getMapBoxSearchByTextUseCase
            .searchSuggestions(userLocation = currentPoint, query = event.text)
            .onEach(MapStateReducer(viewModel)::reduce)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
