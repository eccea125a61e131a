/*
 * Applies each emitted surveillance ViewState to a SurveillanceSettingsFragment's switches, auto
 * shut-off controls and parking mode list. Each switch's visibility comes from its item's
 * hasCapability, and its checked state from the item's checked flag. The hour stepper is enabled
 * and restyled from the auto shut-off switch once that switch has been set. The parking mode
 * labels go to the select adapter together with the index of the selected option.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.surveillance.ViewState
import kotlinx.coroutines.flow.FlowCollector

class SurveillanceStateCollector(
    private val fragment: SurveillanceSettingsFragment
) : FlowCollector<ViewState> {

    /**
     * Every view is rewritten on each emission. Setting isChecked fires a CompoundButton's
     * checked-change listener whenever the value changes, so any listener the fragment attaches
     * also sees updates that come from state.
     */
    override suspend fun emit(value: ViewState) {
        val state = value

        fragment.binding.switchFrontCameraStatus.isVisible = state.surveillanceDisplayModel.frontCamera.hasCapability
        fragment.binding.switchFrontCameraStatus.isChecked = state.surveillanceDisplayModel.frontCamera.checked
        fragment.binding.switchRearCameraStatus.isVisible = state.surveillanceDisplayModel.rearCamera.hasCapability
        fragment.binding.switchRearCameraStatus.isChecked = state.surveillanceDisplayModel.rearCamera.checked
        fragment.binding.switchSecondCameraStatus.isVisible = state.surveillanceDisplayModel.secondCamera.hasCapability
        fragment.binding.switchSecondCameraStatus.isChecked = state.surveillanceDisplayModel.secondCamera.checked
        fragment.binding.switchThirdCameraStatus.isVisible = state.surveillanceDisplayModel.thirdCamera.hasCapability
        fragment.binding.switchThirdCameraStatus.isChecked = state.surveillanceDisplayModel.thirdCamera.checked
        fragment.binding.switchCabinCameraStatus.isVisible = state.surveillanceDisplayModel.cabinCamera.hasCapability
        fragment.binding.switchCabinCameraStatus.isChecked = state.surveillanceDisplayModel.cabinCamera.checked
        fragment.binding.switchCameraStatus.isVisible = state.surveillanceDisplayModel.camera.hasCapability
        fragment.binding.switchCameraStatus.isChecked = state.surveillanceDisplayModel.camera.checked
        fragment.binding.switchParkingNotification.isVisible = state.surveillanceDisplayModel.parkingNotification.hasCapability
        fragment.binding.switchParkingNotification.isChecked = state.surveillanceDisplayModel.parkingNotification.checked
        // The switch's visibility follows the capability, but the hours row is shown whenever the
        // timeline is not -1, which includes null.
        fragment.binding.switchAutoShutOffMenu.isVisible = state.surveillanceDisplayModel.autoShutOff.hasCapability
        fragment.binding.hoursShutoffMenu.isVisible = state.surveillanceDisplayModel.autoShutOffTimeline != -1
        fragment.binding.switchAutoShutoffStatus.isChecked = state.surveillanceDisplayModel.autoShutOff.checked
        // A null timeline displays as 1. For example, null shows "1" and 4 shows "4".
        fragment.binding.txtShutOffHrs.text = (state.surveillanceDisplayModel.autoShutOffTimeline ?: 1).toString()
        // Read back from the switch after it is set from state, so it equals
        // autoShutOff.checked.
        val isEnable = fragment.binding.switchAutoShutoffStatus.isChecked

        // Both hour buttons follow the switch, so the hours can only be stepped while auto
        // shut-off is checked.
        fragment.binding.imgbtnSurLeftHrs.isEnabled = isEnable
        fragment.binding.imgbtnSurRightHrs.isEnabled = isEnable

        // The enabled and disabled looks differ in the hour text colour and in the plus and minus
        // drawables used as button backgrounds.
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
        fragment.binding.switchRemoteViewing.isVisible = state.surveillanceDisplayModel.remoteViewing.hasCapability
        fragment.binding.switchRemoteViewing.isChecked = state.surveillanceDisplayModel.remoteViewing.checked
        fragment.binding.switchHotspot.isVisible = state.surveillanceDisplayModel.hotspot.hasCapability
        fragment.binding.switchHotspot.isChecked = state.surveillanceDisplayModel.hotspot.checked
        // Only the list's visibility depends on hasParking. Its contents and selection below are
        // submitted either way.
        fragment.binding.recyclerParkingSettingsOptions.isVisible = state.surveillanceDisplayModel.hasParking
        // Labels keep the order of parkingModeOptions, so the index on the next line points at the right
        // row.
        fragment.settingSelectAdapter.submitList(state.surveillanceDisplayModel.parkingModeOptions.map { fragment.getString(it.valueString) })
        // indexOf gives -1 when parkingModeSelected is not in parkingModeOptions.
        fragment.settingSelectAdapter.setSelectedPosition(state.surveillanceDisplayModel.parkingModeOptions.indexOf(state.surveillanceDisplayModel.parkingModeSelected))
    }
}
