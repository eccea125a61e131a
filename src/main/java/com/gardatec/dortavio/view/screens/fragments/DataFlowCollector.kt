package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's event flow and hands every emitted event to
 * [RenderStateAdapter]. The collection never completes on its own.
 */
class DataFlowCollector(private val fragment: ProfileEditBottomSheet) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventFlow = fragment.viewModel.eventFlow
        // collect suspends here, so only cancelling the calling coroutine ends the collection.
        eventFlow.collect(RenderStateAdapter(fragment))
    }
}
