/*
 * Turns the repository's category search around a user location into a flow of Result2 values.
 * Each repository emission is converted by toResult2, and onStart adds IdleState at the head of
 * every collection, ahead of the first converted value.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.search.discover.DiscoverResult
import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverQuery
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DiscoverCategoryUseCase(
    private val repository: MapBoxSearchRepository
) {
    /**
     * IdleState precedes any result.
     */
    fun searchByCategory(query: DiscoverQuery.Category, userLocation: Point): Flow<Result2<List<DiscoverResult>>> {
        return repository.getPlacesByCategory(query, userLocation).map { it.toResult2() }
            .onStart { emit(IdleState) }
    }
}
