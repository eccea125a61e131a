/*
 * Feeds the delete-confirmation view model's events into DeleteDeviceStateCollector, suspending
 * while that flow runs.
 */
package com.gardatec.dortavio.view.screens.fragments

class FlowCollectingLambda(private val fragment: DeleteDeviceConfirmationFragment) {
    suspend fun collect() {
        val flow = fragment.viewModel.events()
        flow.collect(DeleteDeviceStateCollector(fragment))
    }
}
