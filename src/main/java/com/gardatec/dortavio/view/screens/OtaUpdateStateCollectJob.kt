/*
 * Suspends collecting the OTA fragment view model's wifiState through a WifiViewListenerAdapter.
 */
package com.gardatec.dortavio.view.screens

internal class OtaUpdateStateCollectJob(private val fragment: OTAUpdateFragment) {

    suspend fun run() {
        fragment.viewModel.wifiState.collect(
            WifiViewListenerAdapter(fragment),
        )
    }
}
