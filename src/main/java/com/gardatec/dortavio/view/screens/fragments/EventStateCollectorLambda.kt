/*
 * Feeds the delete-account view model's eventState flow into an EventListenerAdapter for the
 * fragment, suspending while it collects.
 */
package com.gardatec.dortavio.view.screens.fragments

class EventStateCollectorLambda(private val fragment: DeleteAccountFragment) {

    suspend fun collectEvents() {
        fragment.viewModel.eventState.collect(EventListenerAdapter(fragment))
    }
}
