package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

/**
 * Builds a callback flow from [WifiScanResultsProducer] and collects it with
 * [ItemsStateCollector] until the flow completes.
 */
class CallbackFlowCollector(private val fragment: HotspotSetupFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // callbackFlow is cold, so the producer block runs again for each collection.
        val flow = callbackFlow(WifiScanResultsProducer(fragment, null))
        // This suspends until the producer closes the flow or the calling coroutine is cancelled.
        flow.collect(ItemsStateCollector(fragment))
    }
}
