/*
 * Renders each SettingsOptionViewModel state into the settings option fragment. It sets the
 * activity title, reports a help page on initial setup, and then picks which widgets to show from
 * the settings type string. Each type shows its own mix of recycler, switches, edit field and
 * slider or stepper. Listeners are attached again on every state, so they hold the latest state.
 * Answer strings are resolved with the fragment's context and compared with on/off string
 * resources to set the switches.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.settings.RemindersOptionsKeys
import dortavio.core.bt.model.settings.DeviceSetitngValue

class SettingsOptionStateCollector(private val fragment: SettingsOptionFragment
) : FlowCollector<SettingsOptionViewModel.ViewState> {

    override suspend fun emit(newState: SettingsOptionViewModel.ViewState) {
        // Use the ViewBinding when accessing views directly within the fragment
        fragment.binding.apply {
            // Update UI elements based on the state
            (fragment.requireActivity() as? MainActivity)?.onTitleChanged(newState.title ?: fragment.getString(newState.titleRes))
            // On initial setup the help page is found by matching the title resource against the
            // AboutPageType entries; if no entry matches, null is sent.
            if (newState.isInitialSetup) {
                fragment.viewModel.onEvent(
                    SettingsOptionViewModel.OptionsEvents.OnHelpPageAvailable(
                        AboutPageType.entries.firstOrNull { it.titleRes == newState.titleRes },
                    ),
                )
            }

            // A new click listener holding this state is attached on every emission, replacing the
            // previous one.
            settOptSwitch.setOnClickListener(SettingsClickListener(newState,fragment, fragment.binding))

            // The menu provider is kept only during initial setup or when a help page type is
            // present; in every other case it is removed from the menu host.
            if (newState.isInitialSetup || newState.helpPageType != null) {
            } else {
                fragment.menuHost.removeMenuProvider(fragment.menuProvider)
            }

            // Set visibility of views
            layoutVolumes.visibility =
                if (newState.hasRangeSliderValues) View.VISIBLE else View.GONE
            // A type string that matches no branch changes no widget here, apart from the volumes
            // layout set just above.
            when (newState.settingsType) {
                "single_switch" -> {
                    settOptRecycler.visibility = View.GONE
                    settOptSwitch.visibility = View.VISIBLE
                    settSwitchOption.visibility = View.GONE
                    settOptEdit.visibility = View.GONE
                    settOptSwitch.text = newState.settingsName
                    // The switch is checked only when the resolved answer equals the on toggle
                    // string exactly; any other value, empty included, leaves it unchecked.
                    settOptSwitch.isChecked = newState.settingsAnswer.asString(fragment.requireContext())  == fragment.getString(R.string.on_toggle)
                }
                "Number" -> {
                    settOptRecycler.visibility = View.GONE
                    settOptSwitch.visibility = View.GONE
                    settSwitchOption.visibility = View.GONE
                    settOptEdit.visibility = View.VISIBLE
                }
                "switch" -> {
                    settOptRecycler.visibility = View.GONE
                    settOptSwitch.visibility = View.VISIBLE
                    settSwitchOption.visibility = View.GONE
                    settOptEdit.visibility = View.GONE
                }
                "range_switch" -> {
                    settOptRecycler.visibility = View.GONE
                    settOptSwitch.visibility = View.GONE
                    settSwitchOption.visibility = View.GONE
                    settOptEdit.visibility = View.GONE
                    if (newState.hasRangeSliderValues) {
                        // Configure the slider range, step and current value from the state
                        volumeSlider.apply {
                            // The first and last available settings are taken as the slider
                            // bounds, so options 0, 5, 10 give a range of 0 to 10. A non-numeric
                            // string becomes 0.
                            valueFrom = newState.availableSettings[0].asString(fragment.requireContext()).toFloatOrNull() ?: 0f
                            valueTo = newState.availableSettings[newState.availableSettings.size-1].asString(fragment.requireContext()).toFloatOrNull() ?: 0f
                            stepSize = newState.stepSize.toFloat()
                            // The current value also falls back to 0 when the answer is not
                            // numeric.
                            value = newState.settingsAnswer.asString(fragment.requireContext()).toFloatOrNull() ?: 0f
                            // Each state replaces the touch listener, so one touch sends one change.
                            clearOnSliderTouchListeners()
                            addOnSliderTouchListener(SliderTouchListener(fragment))
                            setLabelFormatter { it.toInt().toString() }
                        }
                    } else {
                        viewIradar.visibility = View.VISIBLE
                        // In this branch any answer other than the off string counts as on, unlike
                        // the single switch case, which needs the on string.
                        switchIradrSpeedLimit.isChecked = newState.settingsAnswer.asString(fragment.requireContext())  != fragment.getString(
                            R.string.off_toggle
                        )
                        // The threshold controls are shown only while the speed limit switch is
                        // checked.
                        limitLayout.visibility = if (switchIradrSpeedLimit.isChecked) View.VISIBLE else View.GONE
                        txtThreshold.text = newState.settingsAnswer.asString(fragment.requireContext())
                        switchIradrSpeedLimit.text = newState.settingsName
                        txtAlertThreshold.text = fragment.getString(newState.rangeName)
                        imgBtnLess.isEnabled = newState.isLessEnabled
                        imgBtnAdd.isEnabled = newState.isMoreEnabled
                        // The second argument is the only difference between the two listeners: 0
                        // for the less button and 1 for the add button.
                        imgBtnLess.setOnClickListener(LessMoreClickListener(fragment,0))
                        imgBtnAdd.setOnClickListener(LessMoreClickListener(fragment,1))
                        // This SettingsClickListener takes the binding before the fragment, the
                        // reverse of the argument order used for the main switch above.
                        switchIradrSpeedLimit.setOnClickListener(SettingsClickListener(newState, fragment.binding, fragment))
                    }
                }
                "menu" -> {
                    settOptRecycler.visibility = View.VISIBLE
                    settOptSwitch.visibility = View.GONE
                    settSwitchOption.visibility = View.GONE
                    settOptEdit.visibility = View.GONE
                    // showOptions is skipped when there are no available settings.
                    if (newState.availableSettings.isNotEmpty()) fragment.showOptions(
                        newState.availableSettings,
                        newState.settingsAnswer
                    )
                }
                "menu_switch" -> {
                    settOptRecycler.visibility = View.VISIBLE
                    settOptSwitch.visibility = View.VISIBLE
                    settSwitchOption.visibility = View.VISIBLE
                    settOptEdit.visibility = View.GONE
                    txtSettOptRadioTitle.visibility = View.VISIBLE
                    txtSettOptSwitchTitle.visibility = View.VISIBLE
                    settOptSwitch.text = fragment.getString(R.string.settings_reminder_enable_disable)
                    settSwitchOption.text = fragment.getString(R.string.devsettings_format_card_reminder_header_title)
                    // The off value is built once and used three times: to set the format switch,
                    // to filter the options, and by the switch listener.
                    val disabled = DeviceSetitngValue.StringResource(R.string.off)
                    if (newState.optionsMap.isNotEmpty()){
                        // Both switches are set only when the options map has entries; with an
                        // empty map they keep their previous checked state.
                        settOptSwitch.isChecked = newState.hasVideoReminder
                        // The format switch is on unless the format reminder equals off. A missing
                        // key gives null, which differs from off, so the switch shows as checked.
                        settSwitchOption.isChecked = newState.optionsMap[RemindersOptionsKeys.FORMAT_REMINDER] != disabled

                        if (newState.availableSettings.isNotEmpty()) {
                            // The off choice is left out of the list. A missing format value
                            // selects nothing.
                            fragment.showOptions(
                                newState.availableSettings.filter { it != disabled },
                                newState.optionsMap[RemindersOptionsKeys.FORMAT_REMINDER] ?: DeviceSetitngValue.Empty
                            )
                            // The choices are shown only while the format switch is checked, so
                            // turning format reminders off hides them.
                            settOptRecycler.visibility =  if (!settSwitchOption.isChecked)  View.GONE else  View.VISIBLE
                        }
                        else {
                            // With no available settings, all the format reminder controls are
                            // hidden.
                            settOptRecycler.visibility = View.GONE
                            settSwitchOption.visibility = View.GONE
                            txtSettOptRadioTitle.visibility = View.GONE
                        }
                    }

                    // The listener is given the same off value used above, together with the
                    // current state.
                    settSwitchOption.setOnClickListener(SettingSwitchClickListener(fragment.binding, disabled, newState, fragment))
                }

            }
        }
    }
}
