package com.gardatec.maps.presentation.fragments

/**
 * Collects the main mode flow of the fragment's view model.
 */
suspend fun MapViewFragment.observeMapFlow() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.mainModeHolder.mainModeFlow.collect(MainViewModeFlowAdapter(this))
}
