/*
 * Sets up the new-awards flow on the map data holder first, then starts observing new awards in
 * the view model's scope.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InitialLoadAction(
    private val viewModel: MapBaseViewModel,
) {
    fun load() {
        viewModel.mapDataHolder.initNewAwardsFlow()
        viewModel.viewModelScope.launch {
            viewModel.observeNewAwards()
        }

    }
}
