/*
 * Feeds the delete-account view model's events into a DeleteAccountStateCollector until collection
 * ends.
 */
package com.gardatec.dortavio.view.screens.fragments

class EventFlowCollectorContinuation(
    private val fragment: DeleteAccountFragment
) {
    suspend fun collectEvents() {
        fragment.viewModel.events.collect(DeleteAccountStateCollector(fragment))
    }
}
