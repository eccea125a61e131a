package com.gardatec.maps.presentation.fragments

private suspend fun MapViewFragment.CollectNavigationProgressLambda() {

    // Suspends until cancelled, handing each progress state to NavigationProgressCollector.
    navigationProgressStateHolder.navigationProgressState
        .collect(NavigationProgressCollector(this))
}
