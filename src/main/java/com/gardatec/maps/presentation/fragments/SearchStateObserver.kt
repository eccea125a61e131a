/*
 * Collects the search view model's searchStateFlow for a FavoritesFragment, rendering each state
 * through a new SearchStateListener.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope

class SearchStateObserver(
    private val favoritesFragment: FavoritesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        favoritesFragment.searchViewModel.searchStateFlow.collect(SearchStateListener(favoritesFragment))
    }
}
