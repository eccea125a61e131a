/*
 * A click listener whose actionId decides what target and payload are. Ids 0 to 4 treat them as a
 * WatermarksFragment and its watermark binding, and send one switch's checked state to the view
 * model as an event. Any other id treats them as a VehicleListAdapter and a Vehicle. The enabled
 * flag works in opposite ways: watermark branches act only when it is false, and the vehicle
 * branch only when it is true. Callers must pair each id with matching types, or the cast throws
 * ClassCastException.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.adapters.VehicleListAdapter
import com.gardatec.dortavio.viewmodel.setting_new.LatLongSwitched
import com.gardatec.dortavio.viewmodel.setting_new.LogoSwitched
import com.gardatec.dortavio.viewmodel.setting_new.OnDateTimeSwitched
import com.gardatec.dortavio.viewmodel.setting_new.OnDriverNameSwitched
import com.gardatec.dortavio.viewmodel.setting_new.SpeedSwitched
import com.gardatec.dortavio.databinding.FragmentWatermarksBinding as WatermarkSettingsBinding

class WatermarkSettingClickListener(
    val actionId: Int,
    val target: Any,
    val enabled: Boolean,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as WatermarksFragment
                val binding = payload as WatermarkSettingsBinding
                // The state sent is read from the switch at click time, not taken from the
                // constructor.
                if (!enabled) {
                    fragment.viewModel.handleEvent(LogoSwitched(binding.switchComWatermarkLogo.isChecked))
                }
            }
            1 -> {
                val fragment = target as WatermarksFragment
                val binding = payload as WatermarkSettingsBinding
                if (!enabled) {
                    fragment.viewModel.handleEvent(OnDriverNameSwitched(binding.switchComWatermarkDriverId.isChecked))
                    // The edit button shows only while the driver-name switch is checked. Because
                    // this is inside the same guard, it is left unchanged when enabled is true.
                    binding.imgbtnEdit.visibility =
                        if (binding.switchComWatermarkDriverId.isChecked) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
            2 -> {
                val fragment = target as WatermarksFragment
                val binding = payload as WatermarkSettingsBinding
                if (!enabled) {
                    fragment.viewModel.handleEvent(LatLongSwitched(binding.switchComWatermarkLatlong.isChecked))
                }
            }
            3 -> {
                val fragment = target as WatermarksFragment
                val binding = payload as WatermarkSettingsBinding
                if (!enabled) {
                    fragment.viewModel.handleEvent(SpeedSwitched(binding.switchComWatermarkSpeed.isChecked))
                }
            }
            4 -> {
                val fragment = target as WatermarksFragment
                val binding = payload as WatermarkSettingsBinding
                if (!enabled) {
                    fragment.viewModel.handleEvent(OnDateTimeSwitched(binding.switchComWatermarkDatetime.isChecked))
                }
            }
            else -> {
                // Ids outside 0 to 4, including negatives, land here.
                val adapter = target as VehicleListAdapter
                val vehicle = payload as Vehicle
                // Clicks pass to the adapter only when enabled is true. Otherwise they are
                // ignored.
                if (enabled) adapter.onClick(vehicle)
            }
        }
    }
}
