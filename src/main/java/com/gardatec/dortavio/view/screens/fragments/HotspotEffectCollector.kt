/*
 * Hands every hotspot effect from the view model, unchanged and in arrival order, straight to the
 * fragment's effectStateListener.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class HotspotEffectCollector(private val fragment: HotspotSettingsFragment) : FlowCollector<HotspotSettingsViewModel.EffectState> {
    override suspend fun emit(value: HotspotSettingsViewModel.EffectState) {
        fragment.effectStateListener(value)
    }
}
