/*
 * Used as the repeating block for the STARTED state, it starts three observer coroutines as
 * children of the given scope.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the route choice observers on the main dispatcher.
 */
class StartedFlowsLauncher(private val routeChoiceFragment: RouteChoiceFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as the three are launched. They run concurrently and are cancelled together
     * with scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main, block = RouteDetailsFlowObserver(routeChoiceFragment))
        scope.launch(Dispatchers.Main, block = RouteChoiceStateObserver(routeChoiceFragment))
        scope.launch(Dispatchers.Main, block = RouteChoiceEventObserver(routeChoiceFragment))
    }
}
