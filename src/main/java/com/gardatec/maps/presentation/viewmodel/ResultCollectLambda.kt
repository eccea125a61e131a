/*
 * Collects the home-favorite use case flow with a HomeFavoriteCollector and suspends until the
 * flow ends.
 */
package com.gardatec.maps.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun collectHomeFavorites(
    viewModelScope: CoroutineScope,
    viewModel: MapBaseViewModel
) {
    viewModel.getHomeUseCase.execute()
        .collect(HomeFavoriteCollector(viewModel = viewModel, viewModelScope = viewModelScope))
}
