/*
 * Collects alertEvents from the fragment's mapViewModel into an EventsBaseListener; the
 * RadarAlertFragment is cast to MapboxMapFragment to reach that view model.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope

class StateFlowObserverLambda(private val radarAlertFragment: RadarAlertFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (radarAlertFragment as MapboxMapFragment).mapViewModel.alertEvents
            .collect(EventsBaseListener(radarAlertFragment))
    }
}
