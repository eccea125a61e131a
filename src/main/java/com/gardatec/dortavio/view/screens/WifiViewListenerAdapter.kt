/*
 * Passes each WifiViewEffect straight to OTAUpdateFragment.onWifiViewListener, in emission order,
 * on the collecting coroutine.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.ota.WifiViewEffect
import kotlinx.coroutines.flow.FlowCollector

class WifiViewListenerAdapter(private val fragment: OTAUpdateFragment) : FlowCollector<WifiViewEffect> {

    override suspend fun emit(value: WifiViewEffect) {
        fragment.onWifiViewListener(value)
    }
}
