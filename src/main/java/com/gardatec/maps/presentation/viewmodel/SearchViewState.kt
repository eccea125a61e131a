/*
 * Immutable state holders for the category and search screens, replaced through copy() on each
 * change.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.utils.MapBoxConst.PlaceType
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

data class CategoryViewState(
    val isLoading: Boolean,
    val selectedCategory: MapBoxCategories?,
    val categoriesList: List<MapBoxCategories>,
    val listOfPlaces: List<CategoryItemPlaceDisplayModel>,
) {
    /**
     * The text starts with "ViewState(" rather than the class name, but it lists all four fields.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, selectedCategory=$selectedCategory, categoriesList=$categoriesList, listOfPlaces=$listOfPlaces)"
}

/**
 * Work and home places are display models, while favoritePlace is a raw FavoriteRecord.
 * searchSuggestedPlace and favoritePlaces are rewritten together by MapStateReducer on success.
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
