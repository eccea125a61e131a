/*
 * Feeds Wi-Fi scan batches to the hotspot setup adapter as a sorted, deduplicated hotspot list and
 * hides the progress bar.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.net.wifi.ScanResult
import android.view.View
import app.model.Hotspot
import kotlinx.coroutines.flow.FlowCollector

internal class HotspotScanCollector(
    private val fragment: OnboardingHotspotSetupFragment,
) : FlowCollector<List<ScanResult>> {
    override suspend fun emit(value: List<ScanResult>) {
        // An empty batch changes nothing, so the spinner and the earlier list stay as they were.
        if (value.isNotEmpty()) {
            fragment.binding.progressBar.visibility = View.GONE
            // Hotspots with a non-blank SSID, strongest first, one entry per SSID.
            fragment.adapter.submitList(value.filter { it.SSID.isNotBlank() }.map { Hotspot(it.SSID, it.level) }
                .sortedByDescending { it.signalStrength }.distinctBy { it.ssid }.toCollection(ArrayList()))
        }
    }
}
