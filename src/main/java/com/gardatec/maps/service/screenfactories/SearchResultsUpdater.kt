/*
 * Applies a search suggestion result to the screen: the busy flag follows the state, and a success
 * replaces all stored results with the new ones.
 */
package com.gardatec.maps.service.screenfactories

import com.mapbox.search.result.SearchSuggestion
import dortavio.core.common.network.ResultState

class SearchResultsUpdater(private val screen: MapboxMapScreen) {
    suspend fun update(value: ResultState<List<SearchSuggestion>>) {
        when(value) {
            is ResultState.Failure -> {
                screen.isLoading = false
            }
            is ResultState.Loading -> {
                screen.isLoading = true
            }
            is ResultState.Success -> {
                screen.isLoading = false
                screen.searchResults.apply {
                    clear()
                    addAll(value.data)
                }
            }
        }
        // The redraw runs after every state, including loading and failure, so a change to the
        // busy flag alone is redrawn as well.
        screen.invalidate()
    }
}
