/*
 * Collects the view model's containerEvents in the given scope and hands every event to the
 * fragment's listener through a new ContainerEventAdapter.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope

class ContainerEventCollector(private val fragment: MapViewFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.viewModel.containerEvents
        // This suspends for as long as the flow keeps emitting or until the scope is cancelled.
        flow.collect(ContainerEventAdapter(fragment))
    }
}
