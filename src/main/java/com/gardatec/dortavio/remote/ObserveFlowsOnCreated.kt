package com.gardatec.dortavio.remote

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Suspends until the view lifecycle is destroyed, so call it from its own launched coroutine.
 */
internal suspend fun RemoteSecurityFragment.observeFlowsOnCreated() {
    /* When view is at least in created lifecycle state, start observing the flows
     * repeatOnLifecycle cancels the coroutines once the lifecycle is less than created and reruns the flow once the lifecycle is at least created again
     * Similar to Flow.flowWithLifecycle, but lifecycle.repeatOnLifeCycle provides the flexibility of using multiple terminal operators and use simple for loops inside
     */
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Each collect suspends, so each flow needs its own launch to run side by side.
        launch {
            viewModel.loadingDevicesAndEvents.collect(ViewStateCollector(this@observeFlowsOnCreated))
        }

        launch {
            viewModel.eventState.collect(this@observeFlowsOnCreated::eventStateListener)
        }
    }
}
