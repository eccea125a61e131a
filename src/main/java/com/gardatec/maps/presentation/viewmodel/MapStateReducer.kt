/*
 * Folds a search request result into SearchViewModel's search state. A failure stops the loading
 * flag, the idle state sets it, and a success stores the suggestions.
 */
package com.gardatec.maps.presentation.viewmodel

import event.Failure
import event.IdleState
import event.Result2
import event.Success
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.flow.update

class MapStateReducer(
    private val viewModel: SearchViewModel,
) {

    suspend fun reduce(result: Result2<List<SearchSuggestion>>) {

        with(viewModel.mutableSearchViewState) {
            when (result) {
                is Failure -> update { it.copy(isLoading = false) }
                is IdleState -> update { it.copy(isLoading = true) }
                is Success -> update {
                    // A success both replaces the suggestion list and empties favoritePlaces, so
                    // favorites loaded earlier do not survive a new set of suggestions.
                    it.copy(
                        isLoading = false,
                        searchSuggestedPlace = result.data,
                        favoritePlaces = emptyList(),
                    )
                }
            }
        }
    }
}
