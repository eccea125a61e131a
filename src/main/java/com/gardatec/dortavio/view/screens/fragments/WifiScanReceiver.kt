/*
 * Forwards Wi-Fi scan results from broadcasts into a producer channel. Each scan-results broadcast
 * sends the current list. The channel closes after the first non-empty list, so empty scans leave
 * it open.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.channels.ProducerScope

class WifiScanReceiver(scope: ProducerScope<List<ScanResult>>, fragment: HotspotSetupFragment) :
    BroadcastReceiver() {
    private var scope = scope
    private var fragment = fragment
    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
            // trySend does not suspend; it fails without throwing if the channel is closed or
            // full.
            scope.trySend(fragment.wifiManager.scanResults)
            if (fragment.wifiManager.scanResults.isNotEmpty()) {
                scope.close()

            }
        }
    }
}
