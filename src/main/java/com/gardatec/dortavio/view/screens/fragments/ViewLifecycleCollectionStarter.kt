package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Repeats collection while the fragment's view lifecycle is at least CREATED. */
internal class ViewLifecycleCollectionStarter(
    private val fragment: HotspotSetupFragment,
) {
    suspend fun start() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.CREATED
        // Suspends until the view is destroyed; the collector is cancelled below CREATED and
        // relaunched on return.
        viewLifecycleOwner.repeatOnLifecycle(state, CallbackFlowCollector(fragment))
    }
}
