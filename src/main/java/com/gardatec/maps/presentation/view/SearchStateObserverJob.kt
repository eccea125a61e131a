/*
 * Mirrors each search state emitted by the view model into the dialog's lists, progress bar and
 * query field; collecting suspends until the calling coroutine is cancelled.
 */
package com.gardatec.maps.presentation.view

import androidx.core.view.isVisible

private suspend fun MapboxSearchDialogFragment.SearchStateObserverJob() {
    searchViewModel.searchStateFlow.collect { searchState ->
        suggestionsAdapter.submitList(searchState.searchSuggestedPlace)
        historyPlaceAdapter.submitList(searchState.historyPlaces)
        resultsAdapter.submitList(searchState.searchResults)

        // All three lists are refreshed each time but only one is shown, preferring suggestions,
        // then results, then history when both are empty.
        binding.mapboxSearchByText.recycleSearchResults.adapter = when {
            searchState.searchSuggestedPlace.isNotEmpty() -> {
                suggestionsAdapter
            }
            searchState.searchResults.isNotEmpty() -> {
                resultsAdapter
            }
            else -> {
                historyPlaceAdapter
            }
        }

        if (!binding.layoutSearchInput.isVisible) {
            binding.mapboxSearchByText.searchQueryText.apply {
                clearFocus()

            }
        }

        // show the progress bar while loading
        binding.mapboxSearchByText.pBarPlaces.isVisible = searchState.isLoading
    }
}
