package com.gardatec.dortavio.view.screens.fragments

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.surveillance.ViewState
import kotlinx.coroutines.flow.FlowCollector

class SurveillanceStateCollector(
    private val fragment: SurveillanceSettingsFragment
) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        val state = value

        // Each switch is shown when supported and checked when enabled. A hidden switch still
        // receives its checked state.
        fragment.binding.switchFrontCameraStatus.isVisible = state.settings.frontCamera.isSupported
        fragment.binding.switchFrontCameraStatus.isChecked = state.settings.frontCamera.isEnabled
        fragment.binding.switchRearCameraStatus.isVisible = state.settings.rearCamera.isSupported
        fragment.binding.switchRearCameraStatus.isChecked = state.settings.rearCamera.isEnabled
        fragment.binding.switchSecondCameraStatus.isVisible = state.settings.secondCamera.isSupported
        fragment.binding.switchSecondCameraStatus.isChecked = state.settings.secondCamera.isEnabled
        fragment.binding.switchThirdCameraStatus.isVisible = state.settings.thirdCamera.isSupported
        fragment.binding.switchThirdCameraStatus.isChecked = state.settings.thirdCamera.isEnabled
        fragment.binding.switchCabinCameraStatus.isVisible = state.settings.cabinCamera.isSupported
        fragment.binding.switchCabinCameraStatus.isChecked = state.settings.cabinCamera.isEnabled
        fragment.binding.switchCameraStatus.isVisible = state.settings.camera.isSupported
        fragment.binding.switchCameraStatus.isChecked = state.settings.camera.isEnabled
        fragment.binding.switchParkingNotification.isVisible = state.settings.parkingNotification.isSupported
        fragment.binding.switchParkingNotification.isChecked = state.settings.parkingNotification.isEnabled
        fragment.binding.switchAutoShutOffMenu.isVisible = state.settings.autoShutOff.isSupported
        // Only -1 hides the hours menu. A null value keeps it visible and shows 1 (for example,
        // null gives "1" and 3 gives "3").
        fragment.binding.hoursShutoffMenu.isVisible = state.settings.shutOffHours != -1
        fragment.binding.switchAutoShutoffStatus.isChecked = state.settings.autoShutOff.isEnabled
        fragment.binding.txtShutOffHrs.text = (state.settings.shutOffHours ?: 1).toString()
        // Read back from the switch after it is set from state, so it equals
        // autoShutOff.isEnabled.
        val isEnable = fragment.binding.switchAutoShutoffStatus.isChecked

        // The hour step buttons follow the auto shut-off switch. The enabled and disabled
        // drawables and text colours below must stay in the same branch.
        fragment.binding.imgbtnSurLeftHrs.isEnabled = isEnable
        fragment.binding.imgbtnSurRightHrs.isEnabled = isEnable

        if (isEnable) {
            fragment.binding.txtShutOffHrs.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.label_primary
                )
            )
            fragment.binding.imgbtnSurRightHrs.background =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_add)
            fragment.binding.imgbtnSurLeftHrs.background =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_less)
        } else {
            fragment.binding.txtShutOffHrs.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.charcoal
                )
            )
            fragment.binding.imgbtnSurRightHrs.background =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_add_disable)
            fragment.binding.imgbtnSurLeftHrs.background =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_less_disable)
        }
        fragment.binding.switchRemoteViewing.isVisible = state.settings.remoteViewing.isSupported
        fragment.binding.switchRemoteViewing.isChecked = state.settings.remoteViewing.isEnabled
        fragment.binding.switchHotspot.isVisible = state.settings.hotspot.isSupported
        fragment.binding.switchHotspot.isChecked = state.settings.hotspot.isEnabled
        fragment.binding.recyclerParkingSettingsOptions.isVisible = state.settings.showParkingModes
        // Labels keep the order of parkingModes, so the index on the next line points at the right
        // row.
        fragment.settingSelectAdapter.submitList(state.settings.parkingModes.map { fragment.getString(it.getValueString()) })
        // indexOf gives -1 when selectedParkingMode is not in parkingModes.
        fragment.settingSelectAdapter.setSelectedPosition(state.settings.parkingModes.indexOf(state.settings.selectedParkingMode))
    }
}
