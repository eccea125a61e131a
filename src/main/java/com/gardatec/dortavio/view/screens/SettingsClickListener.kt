/*
 * Forwards clicks on the volume settings switches to the fragment's view model as OptionsEvents,
 * sending the switch's current checked state. Nothing is sent while the given ViewState reports
 * initial setup. The two public constructors differ only in parameter order, and that order fixes
 * which switch this listener handles.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import app.binding.VolumeSettingsBinding
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel.OptionsEvents
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel.ViewState

// action 0 handles the option switch, action 1 the speed limit switch
class SettingsClickListener private constructor(
    private val action: Int,
    private val viewModel: ViewState,
    private val binding: VolumeSettingsBinding,
    private val host: SettingsOptionFragment
) :
    View.OnClickListener {

    /**
     * Passing host before binding selects action 0, the option switch.
     */
    constructor(
        viewModel: ViewState,
        host: SettingsOptionFragment,
        binding: VolumeSettingsBinding
    ) : this(0, viewModel, binding, host)

    /**
     * Passing binding before host selects action 1, the speed limit switch. In onClick, any action
     * other than 0 takes this speed limit branch.
     */
    constructor(
        viewModel: ViewState,
        binding: VolumeSettingsBinding,
        host: SettingsOptionFragment
    ) : this(1, viewModel, binding, host)


    override fun onClick(view: View?) { when (action) {
        0 -> {
            if (viewModel.isInitialSetup.not()) {
                host.viewModel.onEvent(
                    OptionsEvents.OnSwitchChanged(binding.settOptSwitch.isChecked)
                )
            }
        }

        else -> {
            if (viewModel.isInitialSetup.not()) {

                // The limit layout follows the switch before the event is sent. For example, an
                // unchecked switch sets GONE, so the layout takes no space.
                binding.limitLayout.visibility =
                    if (binding.switchIradrSpeedLimit.isChecked) View.VISIBLE else View.GONE

                host.viewModel.onEvent(
                    OptionsEvents.OnSpeedSwitchChanged(binding.switchIradrSpeedLimit.isChecked)
                )
            }
        }
    } }

}
