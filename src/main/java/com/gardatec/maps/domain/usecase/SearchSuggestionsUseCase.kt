package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestion
import dortavio.core.common.network.ResultState
import dortavio.feature.maps.R
import com.mapbox.geojson.Point
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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

    /**
     * Stored places for query: first the stored suggestions (the repository keeps none: Mapbox
     * suggestions come only from the remote search), second the history records whose name holds
     * the query (ignoring case). A failed history read gives an empty list.
     */
    suspend fun searchRecentSuggestions(query: String): Pair<List<SearchSuggestion>, List<HistoryPlaceDisplayModel>> {
        val history = repository.getHistoryPlaces().first { it !is ResultState.Loading }
        val historyPlaces = (history.successOrNull() ?: emptyList())
            .filter { query.isNotBlank() && it.name.contains(query.trim(), ignoreCase = true) }
            .map {
                HistoryPlaceDisplayModel(
                    historyRecord = it,
                    formattedDistance = null,
                    icon = R.drawable.ic_mapbox_history_search_item
                )
            }
        return Pair(emptyList(), historyPlaces)
    }

    /**
     * Keeps a picked place as a recent search.
     */
    suspend fun insert(place: SearchResult) {
        repository.addHistoryPlace(place)
    }
}

/**
 * A place to drive to (an address, street or point of interest), not a whole area (country,
 * region, postcode, locality ...).
 */
val SearchResult.isActionable: Boolean
    get() = types.any {
        it == SearchResultType.ADDRESS || it == SearchResultType.STREET || it == SearchResultType.POI
    }
