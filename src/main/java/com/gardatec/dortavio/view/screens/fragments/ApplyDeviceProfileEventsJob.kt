package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's `eventState` shared flow and hands every emitted event to
 * [ApplyDeviceProfileEventCollector]. The collection never completes on its own.
 */
class ApplyDeviceProfileEventsJob(private val fragment: ApplyDeviceProfileFragment) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val eventState = fragment.viewModel.eventState
        // A new ApplyDeviceProfileEventCollector is built on each invoke, so nothing it holds carries over
        // to a later collection.
        eventState.collect(ApplyDeviceProfileEventCollector(fragment))
    }
}
