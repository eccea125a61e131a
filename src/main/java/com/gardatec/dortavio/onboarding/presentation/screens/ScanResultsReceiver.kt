/*
 * Bridges the Wi-Fi scan-results broadcast into a callback flow's channel, forwarding the
 * manager's current scan list on each broadcast.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.channels.ProducerScope

internal class ScanResultsReceiver(
    private val scope: ProducerScope<List<ScanResult>>,
    private val fragment: OnboardingHotspotSetupFragment,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
            // trySend does not suspend, which onReceive requires; if the channel is closed or
            // full, the list is dropped.
            scope.trySend(fragment.wifiManager.scanResults)
            // Stop listening once a non-empty scan has been delivered
            if (fragment.wifiManager.scanResults.isNotEmpty()) {
                scope.close()
            }
        }
    }
}
