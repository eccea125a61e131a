package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.data.repository.SearchRepository
import com.mapbox.geojson.Point
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class SearchSuggestionsUseCase(
    private val repository: MapBoxSearchRepository
) {
    /**
     * The cast runs at call time and throws for another repository type; IdleState precedes any
     * suggestions.
     */
    fun searchSuggestions(userLocation: Point?, query: String): Flow<Result2> {
        return (repository as SearchRepository).searchSuggestions(userLocation, query)
            .onStart { emit(IdleState) }
    }
}
