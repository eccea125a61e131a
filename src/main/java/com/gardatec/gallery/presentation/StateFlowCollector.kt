/*
 * Collects the details view model's state flow into a StateCollector for the owning fragment.
 */
package com.gardatec.gallery.presentation

class StateFlowCollector(private val owner: VideoDetailsFragment) {
    suspend fun start() {
        owner.viewModel.stateFlow.collect(StateCollector(owner))
    }
}
