/*
 * Runs a free-text place search through the repository with an optional location, and puts a
 * loading state in front of the result flow.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchSuggestion
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import dortavio.core.common.network.ResultState

class GetSearchByTextUseCase @Inject constructor(private val repository: MapBoxSearchRepository) {

    /**
     * A null location goes straight to the repository, which decides how to search without one.
     */
    operator fun invoke(query: String, location: Point?): Flow<ResultState<List<SearchSuggestion>>> =
        repository.getSearchByText(query, location)
            .onStart {
                emit(ResultState.Loading)
            }
}
