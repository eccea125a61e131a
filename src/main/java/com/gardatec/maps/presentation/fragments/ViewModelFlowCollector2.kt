package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's mapRoutes flow with a MapRoutesCollector bound to the same fragment
 * until the scope is cancelled.
 */
class ViewModelFlowCollector2(private val fragment: RadarAlertFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to MapboxMapFragment is what gives access to viewModel.
        val flow = (fragment as MapboxMapFragment).viewModel.mapRoutes
        flow.collect(MapRoutesCollector(fragment))
    }
}
