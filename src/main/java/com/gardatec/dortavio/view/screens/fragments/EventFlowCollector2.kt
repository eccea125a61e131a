package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's navigation flow and hands every emitted event to
 * [NavigationEventEmitter]. The collection never completes on its own.
 */
class EventFlowCollector2(private val fragment: SaveDeviceProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navigationFlow = fragment.viewModel.navigationFlow
        // collect suspends here, so only cancelling the calling coroutine ends the collection.
        navigationFlow.collect(NavigationEventEmitter(fragment))
    }
}
