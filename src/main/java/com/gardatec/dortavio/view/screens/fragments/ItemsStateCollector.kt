/*
 * Receives item lists for HotspotSetupFragment. An empty list is ignored, so the progress bar
 * keeps showing. Otherwise the bar is hidden and the entries, deduplicated by SSID, go to the
 * adapter.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import helpers.distinctBySsid
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsStateCollector(private val host: HotspotSetupFragment) :
    FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        if (value.isNotEmpty()) {
            host.binding.progressBar.visibility = View.GONE
            val distinctSettings = value.distinctBySsid()
            host.adapter.submitSettings(distinctSettings)
        }
    }
}
