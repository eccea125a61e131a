/*
 * Sends every event from the hotspot setup view model to SetupProgressCollector.
 */
package com.gardatec.dortavio.view.screens.fragments

class SharedEventObserver(private val fragment: HotspotSetupFragment) {
    suspend fun observeEvents() {
        fragment.viewModel.eventFlow.collect(SetupProgressCollector(fragment))
    }
}
