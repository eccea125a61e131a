/*
 * Handles taps on the settings switch. The option list is shown only while the switch is on, and
 * the change is reported to the view model outside initial setup.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import app.binding.VolumeSettingsBinding
import dortavio.core.bt.model.settings.DeviceSetitngValue.StringResource
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel.OptionsEvents
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel.ViewState

class SettingSwitchClickListener(private val binding: VolumeSettingsBinding,
                                 private val onOerigonal: StringResource,
                                 private val viewCurrentState: ViewState,
                                 private val owner: SettingsOptionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.settOptRecycler.visibility = if (binding.settSwitchOption.isChecked) View.VISIBLE else View.GONE
        // When checked, the label is the on string; when unchecked, the original value passed in
        // is restored.
        val newOn = if (binding.settSwitchOption.isChecked) StringResource(R.string.on) else onOerigonal
        // Changes made during the initial setup are not dispatched
        if (!viewCurrentState.isInitialSetup) {
            // The check uses the state captured when the listener was built, not the current
            // state.
            this.owner.viewModel.onEvent(OptionsEvents.OnReminderSwitchChanged(binding.settSwitchOption.isChecked, newOn))
        }
    }
}
