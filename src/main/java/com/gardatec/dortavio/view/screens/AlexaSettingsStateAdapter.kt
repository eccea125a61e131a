/*
 * Collects ViewState2 values and mirrors alexaOption onto the owner fragment's binding, which is
 * read again on each emission.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import com.gardatec.dortavio.viewmodel.setting_new.ViewState2
import com.gardatec.dortavio.databinding.FragmentAlexaSettingsBinding
import kotlinx.coroutines.flow.FlowCollector

class AlexaSettingsStateAdapter (private val owner: AlexaSettingsFragment): FlowCollector<ViewState2> {

    override suspend fun emit(value: ViewState2) {
        val binding: FragmentAlexaSettingsBinding = this.owner.binding
        binding.switchAlexa.isChecked = value.alexaOption
        // The setup button shows only while the option is on; GONE also frees its layout space.
        binding.btnSetupAlexa.visibility = if (value.alexaOption) View.VISIBLE else View.GONE
    }
}
