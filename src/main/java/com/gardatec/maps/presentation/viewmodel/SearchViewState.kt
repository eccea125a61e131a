package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxCategories

data class SearchViewState(
    val isLoading: Boolean,
    val selectedCategory: MapBoxCategories?,
    val categoriesList: List<MapBoxCategories>,
    val listOfPlaces: List<CategoryItemPlaceDisplayModel>,
) {
    /**
     * Labels the output "ViewState" rather than the class name; all four fields are printed.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, selectedCategory=$selectedCategory, categoriesList=$categoriesList, listOfPlaces=$listOfPlaces)"
}
