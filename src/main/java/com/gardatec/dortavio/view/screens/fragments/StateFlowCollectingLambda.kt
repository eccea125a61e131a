/*
 * Collects the hotspot view model's states into HotspotEffectCollector, suspending while
 * collection runs.
 */
package com.gardatec.dortavio.view.screens.fragments

class StateFlowCollectingLambda(private val fragment: HotspotSettingsFragment) {
    suspend fun collect() {
        fragment.viewModel.states().collect(HotspotEffectCollector(fragment))
    }
}
