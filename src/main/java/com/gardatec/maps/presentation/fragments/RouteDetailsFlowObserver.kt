/*
 * Collects routeDetailsFlow from the RouteChoiceFragment's view model into a
 * RouteDetailsFlowCollector, suspending until the flow completes or the coroutine is cancelled.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope

class RouteDetailsFlowObserver(
    private val routeChoiceFragment: RouteChoiceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        routeChoiceFragment.routeChoiceViewModel.routeDetailsFlow.collect(RouteDetailsFlowCollector(routeChoiceFragment))
    }
}
