/*
 * Suspends while feeding each general view effect from the fragment's view model into
 * OtaEffectCollector.
 */
package com.gardatec.dortavio.view.screens

class OtaFlowCollector(private val fragment: OTAUpdateFragment) {

    suspend fun collect() {
        fragment.viewModel.generalViewEffect
            .collect(OtaEffectCollector(fragment))
    }

}
