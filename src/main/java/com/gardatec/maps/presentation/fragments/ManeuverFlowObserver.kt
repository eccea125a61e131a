/*
 * Feeds the maneuver mode flow of a MapViewFragment's view model into a ManeuverModeCollector
 * bound to the given binding.
 */
package com.gardatec.maps.presentation.fragments

import databinding.ManeuverBinding
import kotlinx.coroutines.CoroutineScope

class ManeuverFlowObserver(private val mapViewFragment: MapViewFragment, private val maneuverBinding: ManeuverBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collect suspends here until the flow completes or the coroutine is cancelled.
        mapViewFragment.viewModel.maneuverModeState.maneuverModeFlow
            .collect(ManeuverModeCollector(maneuverBinding))
    }
}
