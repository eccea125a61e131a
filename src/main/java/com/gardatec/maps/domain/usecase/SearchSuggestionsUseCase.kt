package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.geojson.Point
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class SearchSuggestionsUseCase(
    private val repository: MapBoxSearchRepository
) {
    /**
     * IdleState precedes any suggestions.
     */
    fun searchSuggestions(userLocation: Point?, query: String): Flow<Result2<List<SearchSuggestion>>> {
        return repository.getSearchByText(query, userLocation).map { it.toResult2() }
            .onStart { emit(IdleState) }
    }
}
