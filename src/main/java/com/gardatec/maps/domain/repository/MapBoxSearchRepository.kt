package com.gardatec.maps.domain.repository

import com.gardatec.maps.data.model.SelectPlaceResult
import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverQuery
import com.mapbox.search.discover.DiscoverResult
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.flow.Flow
import dortavio.core.common.network.ResultState

/**
 * Lookups stream their results as flows of ResultState. Place selection and favorite edits are
 * one-shot suspend calls.
 */
interface MapBoxSearchRepository {
    fun getSearchByText(
        query: String,
        location: Point?
    ): Flow<ResultState<List<SearchSuggestion>>>

    suspend fun selectPlace(searchSuggestion: SearchSuggestion): SelectPlaceResult

    fun getPlacesByCategory(
        category: DiscoverQuery.Category,
        userLocation: Point
    ): Flow<ResultState<List<DiscoverResult>>>

    fun getFavoritePlaces(): Flow<ResultState<List<FavoriteRecord>>>
    fun getHistoryPlaces(): Flow<ResultState<List<HistoryRecord>>>

    /**
     * The outcome comes back as a ResultState value.
     */
    suspend fun addFavoritePlace(favoriteRecord: FavoriteRecord): ResultState<Boolean>
    suspend fun deleteFavoritePlace(favoriteRecord: FavoriteRecord): ResultState<Boolean>
}
