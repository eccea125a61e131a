package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.SearchResultDisplayModel

// Copies the places kept in the saved state handle into the favorite view state.
internal fun searchStateUpdateLambda(
    viewModel: FavoriteViewModel,
    savedStateHandle: SavedStateHandle,
): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableViewState.update { currentState ->
        currentState.copy(
            favoritePlace = savedStateHandle.get<FavoritePlaceDisplayModel>("KEY_FAVORITE_PLACE"),
            categoryResult = savedStateHandle.get<CategoryItemPlaceDisplayModel>("KEY_CATEGORY_PLACE"),
            searchPlace = savedStateHandle.get<SearchResultDisplayModel>("KEY_SEARCH_PLACE")
        )
    }
}
