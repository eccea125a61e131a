/*
 * Collects the view model's audio mode flow into AudioModeCollector, suspending until that flow
 * completes or the calling coroutine is cancelled.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope

class ModeCollectorSuspend(private val mapViewFragment: MapViewFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mapViewFragment.viewModel.audioState
            .modeFlow.collect(AudioModeCollector(mapViewFragment))
    }
}
