/*
 * Coroutine block that runs StartedFlowsLauncher each time the route choice fragment's view
 * lifecycle reaches STARTED. It cancels that block when the lifecycle falls below STARTED.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class StartedLifecycleBlock(private val routeChoiceFragment: RouteChoiceFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        routeChoiceFragment.getViewLifecycleOwner().getLifecycle().repeatOnLifecycle(
            Lifecycle.State.STARTED,
            StartedFlowsLauncher(routeChoiceFragment)
        )

    }
}
