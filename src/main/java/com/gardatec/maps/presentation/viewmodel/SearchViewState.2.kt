package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.utils.MapBoxConst.PlaceType
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel

/**
 * This is an immutable snapshot of the search screen. Changes are made by copying it.
 */
data class SearchViewState(
    val isLoading: Boolean,
    val error: String,
    val workPlaceDefined: FavoritePlaceDisplayModel?,
    val homePlaceDefined: FavoritePlaceDisplayModel?,
    val itemType: PlaceType,
    val searchSuggestedPlace: List<SearchSuggestion>,
    val searchResults: List<SearchResult>,
    val historyPlaces: List<HistoryPlaceDisplayModel>,
    val favoritePlaces: List<FavoritePlaceDisplayModel>,
    val favoritePlace: FavoriteRecord?,
    val selectedPlace: SearchResult?,
)
