/*
 * Handles one-shot events for the settings-options screen: a NavigateTo event opens
 * SettingInfoFragment for its help page, and each emission, null included, is then acknowledged to
 * the view model.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import com.gardatec.dortavio.viewmodel.setting_new.EventsOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class EffectStateListenerAdapter(private val owner: SettingsOptionMoreFragment) : FlowCollector<EventsOptionsViewState?> {
    override suspend fun emit(value: EventsOptionsViewState?) {
        when (value) {
            is EventsOptionsViewState.NavigateTo -> {
                val sstFragment = SettingInfoFragment()
                val bundle = Bundle()
                // The help page travels as its index under INFO_KEY.
                bundle.putInt("INFO_KEY", value.helpPage.index)
                sstFragment.arguments = bundle
                // navigate to help info screen
                owner.replaceFragment(sstFragment, null)
            }
            null -> Unit
        }

        // Runs for null as well, so an acknowledgement follows every emission.
        owner.viewModel.eventHandled()
    }
}
