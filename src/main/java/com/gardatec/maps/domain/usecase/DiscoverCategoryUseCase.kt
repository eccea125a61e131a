package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.data.repository.SearchRepository
import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverQuery
import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class DiscoverCategoryUseCase(
    private val repository: MapBoxSearchRepository
) {
    /**
     * The cast runs at call time and throws ClassCastException for another repository type;
     * IdleState precedes any result.
     */
    fun searchByCategory(query: DiscoverQuery.Category, userLocation: Point): Flow<Any?> {
        return (repository as SearchRepository).searchCategoryFlow(query, userLocation)
            .onStart { emit(IdleState) }
    }
}
