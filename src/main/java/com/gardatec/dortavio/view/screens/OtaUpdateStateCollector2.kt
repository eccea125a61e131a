/*
 * Relays each CheckingViewEffect collected from a flow straight to the fragment's
 * onCheckingForOTAViewListener, one call per value.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.ota.CheckingViewEffect
import kotlinx.coroutines.flow.FlowCollector

class OtaUpdateStateCollector2(private val fragment: OTAUpdateFragment) : FlowCollector<CheckingViewEffect> {
    override suspend fun emit(value: CheckingViewEffect) {
        fragment.onCheckingForOTAViewListener(value)
    }
}
