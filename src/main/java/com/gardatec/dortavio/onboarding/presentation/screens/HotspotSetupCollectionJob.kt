/*
 * Listens for Wi-Fi scan broadcasts during the hotspot setup view's life and feeds each batch to
 * HotspotScanCollector until the receiver closes the flow.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class HotspotSetupCollectionJob(private val fragment: OnboardingHotspotSetupFragment) {
    suspend fun run() {
        // Cancelled once the view is destroyed, which ends collection and triggers the unregister
        // in awaitClose.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val scanResultsFlow = callbackFlow<List<ScanResult>> {
                val scanResultsReceiver = ScanResultsReceiver(this, fragment)
                fragment.context?.registerReceiver(
                    scanResultsReceiver,
                    IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
                    Context.RECEIVER_EXPORTED,
                )

                // Keeps the flow open until ScanResultsReceiver closes it or collection is
                // cancelled.
                awaitClose { fragment.context?.unregisterReceiver(scanResultsReceiver) }
            }
            scanResultsFlow.collect(HotspotScanCollector(fragment))
        }
    }
}
