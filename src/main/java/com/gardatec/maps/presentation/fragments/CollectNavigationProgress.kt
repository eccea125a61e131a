package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.flow.combine

internal suspend fun MapViewFragment.collectNavigationProgress() {

    // Suspends until cancelled, handing each speed, progress state and view mode to
    // NavigationProgressCollector.
    combine(
        viewModel.locationHolder.speedViewState,
        navigationProgressStateHolder.navigationProgressState,
        viewModel.mainViewModeHolder.getState(),
        ::Triple
    ).collect(NavigationProgressCollector(this))
}
