/*
 * Bridges Wi-Fi scan broadcasts into a producer, registering a receiver for scan-results intents
 * and unregistering it when the producer closes.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

 /**
  * Emits WiFi scan result lists, suspending until the producer is closed.
  */
    suspend fun ProducerScope<List<ScanResult>>.WifiScanResultsProducer(fragment: HotspotSetupFragment) {
        val receiver = WifiScanReceiver(this, fragment)
        // When the fragment has no context, this call is skipped and no receiver is registered.
        fragment.context?.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_EXPORTED)
        // awaitClose suspends until the producer is closed or cancelled, then unregisters through
        // whatever context the fragment has at that moment.
        awaitClose { fragment.context?.unregisterReceiver(receiver) }
    }
