/*
 * Exposes the repository's category search around the user's location as a flow that always starts
 * with a loading state before any repository emission.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverQuery
import com.mapbox.search.discover.DiscoverResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import dortavio.core.common.network.ResultState

class GetSearchByCategoryUseCase @Inject constructor(private val repository: MapBoxSearchRepository) {

    operator fun invoke(query: DiscoverQuery.Category, userLocation: Point): Flow<ResultState<List<DiscoverResult>>> =
        repository.getPlacesByCategory(query, userLocation)
            .onStart {
                // onStart emits this before the repository flow is collected, so each new
                // collector sees Loading first, even if the repository emits at once.
                emit(ResultState.Loading)
            }
}
