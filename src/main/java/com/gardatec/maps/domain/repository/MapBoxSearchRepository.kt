package com.gardatec.maps.domain.repository

import com.gardatec.maps.data.model.SelectPlaceResult
import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverQuery
import com.mapbox.search.discover.DiscoverResult
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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

    /**
     * Stores a picked place in the search history.
     */
    suspend fun addHistoryPlace(searchResult: SearchResult): ResultState<Boolean>

    /**
     * The suggestions of the first finished text search for query, searched without a location.
     */
    suspend fun searchSuggestions(query: String): Result<List<SearchSuggestion>> =
        when (val state = getSearchByText(query, null).first { it !is ResultState.Loading }) {
            is ResultState.Success -> Result.success(state.data)
            is ResultState.Failure -> Result.failure(state.error)
            ResultState.Loading -> Result.failure(IllegalStateException("no search result"))
        }

    /**
     * The place a suggestion stands for. It fails when the suggestion resolves to more suggestions
     * or to several results instead of one place.
     */
    suspend fun getPlace(searchSuggestion: SearchSuggestion): Result<SearchResult> =
        selectPlace(searchSuggestion).result?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("the suggestion is not a single place"))
}
