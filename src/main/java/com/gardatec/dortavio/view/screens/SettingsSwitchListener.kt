/*
 * Forwards a switch's new checked state to a view model chosen by kind. Kind 0 goes to Alexa
 * settings, 1 to GPS and 2 to time zone. Any other kind does nothing.
 */
package com.gardatec.dortavio.view.screens

import android.widget.CompoundButton
import com.gardatec.dortavio.view.screens.fragments.GpsFragment
import com.gardatec.dortavio.view.screens.fragments.TimeZoneFragment
import com.gardatec.dortavio.viewmodel.gps.OnGpsToggle
import com.gardatec.dortavio.viewmodel.setting_new.OnCheckEvent
import com.gardatec.dortavio.viewmodel.timezone.OnModeTypeChanged
import com.google.android.material.chip.Chip
import dortavio.core.bt.model.time.TimeZoneModel

class SettingsSwitchListener(val owner: Any, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // owner is cast unchecked for each kind, so pairing a kind with the wrong fragment
                // throws ClassCastException on the first toggle.
                val frag = owner as AlexaSettingsFragment
                // Sets the shared settings-updated flag before the event is sent, so it is already
                // raised when the view model handles the change.
                frag.commonData.IS_SETT_UPDATE = true
                frag.viewModel.handleViewEvent(OnCheckEvent(isChecked))
            }
            1 -> (owner as GpsFragment).viewModel.handleViewEvent(OnGpsToggle(isChecked))
            // Checked maps to AUTO mode and unchecked to MANUAL.
            2 -> (owner as TimeZoneFragment)
                .viewModel.onEvent(
                    OnModeTypeChanged(
                        if (isChecked) TimeZoneModel.ModeType.AUTO
                        else TimeZoneModel.ModeType.MANUAL
                    )
                )
            // Other kinds were R8's merged copy of Chip's own checked-change lambda (obfuscated
            // library internals, Chip.a); no caller passes one, so that branch is left out.
        }
    }
}
