package com.gardatec.dortavio.onboarding.presentation.screens

import android.net.wifi.ScanResult
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class HotspotScanCollector(
    private val fragment: OnboardingHotspotSetupFragment,
) : FlowCollector<List<ScanResult>> {
    override suspend fun emit(value: List<ScanResult>) {
        // Empty scans are skipped, so the progress bar stays visible and the current list is kept.
        if (value.isNotEmpty()) {
            fragment.binding.progressBar.visibility = View.GONE
            fragment.adapter.setItems(distinctBySsid(value))
        }
    }
}
