/*
 * Renders each DisplayViewState for WatermarksFragment. It fills the driver-name field, then, for
 * each of the five watermark items, shows or hides its switch, divider and preview and sets the
 * switch state. Finally it rebinds every switch's click listener with the latest isInitialSetup.
 * Every emission rewrites all of these views, so the newest state fully replaces the previous one.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import com.gardatec.dortavio.viewmodel.setting_new.DisplayViewState
import kotlinx.coroutines.flow.FlowCollector

class WatermarkStateAdapter(private val fragment: WatermarksFragment) : FlowCollector<DisplayViewState> {

    /**
     * Uses GONE rather than INVISIBLE, so hidden items take no layout space.
     */
    private fun visibleIf(condition: Boolean): Int = if (condition) View.VISIBLE else View.GONE

    override suspend fun emit(value: DisplayViewState) {
        val binding = fragment.binding
        binding.editWatermarkDriverId.setText(value.driverName)

        val driverName = value.driverNameAvailable
        // A preview shows only when its item is both visible and checked. For example,
        // visible=true and checked=false shows the switch but hides the preview.
        binding.txtWatermarkDriverId.visibility = visibleIf(driverName.visible && driverName.checked)
        // The edit layout depends on visibility alone, so it stays shown while the driver-name
        // switch is off.
        binding.editDriverLayout.visibility = visibleIf(driverName.visible)
        binding.imgbtnEdit.visibility = visibleIf(driverName.visible && driverName.checked)
        binding.switchComWatermarkDriverId.visibility = visibleIf(value.driverNameAvailable.visible)
        // Setting isChecked here does not fire the click listeners, so rendering state does not
        // echo back as a user toggle.
        binding.switchComWatermarkDriverId.isChecked = value.driverNameAvailable.checked

        val logo = value.logoTextAvailable
        binding.lineAppbarNewDesign2.visibility = visibleIf(logo.visible)
        binding.switchComWatermarkLogo.visibility = visibleIf(value.logoTextAvailable.visible)
        binding.switchComWatermarkLogo.isChecked = value.logoTextAvailable.checked
        binding.imgviewWatermarkCobra.visibility = visibleIf(logo.visible && logo.checked)

        val speed = value.speedAvailable
        binding.lineAppbarNewDesign1.visibility = visibleIf(speed.visible)
        binding.switchComWatermarkSpeed.visibility = visibleIf(value.speedAvailable.visible)
        binding.switchComWatermarkSpeed.isChecked = value.speedAvailable.checked
        binding.txtWatermarkSpeed.visibility = visibleIf(speed.visible && speed.checked)

        val latLong = value.latLongAvailable
        binding.lineAppbarNewDesign.visibility = visibleIf(latLong.visible)
        binding.switchComWatermarkLatlong.visibility = visibleIf(value.latLongAvailable.visible)
        binding.switchComWatermarkLatlong.isChecked = value.latLongAvailable.checked
        binding.txtWatermarkLatlong.visibility = visibleIf(latLong.visible && latLong.checked)

        val dateTime = value.datetimeAvailable
        // Date-time has no divider line, unlike the other four items.
        binding.switchComWatermarkDatetime.visibility = visibleIf(value.datetimeAvailable.visible)
        binding.switchComWatermarkDatetime.isChecked = value.datetimeAvailable.checked
        binding.txtWatermarkDatetime.visibility = visibleIf(dateTime.visible && dateTime.checked)

        // Listeners are replaced on every emission so each one captures the current
        // isInitialSetup. Indices 0 to 4 correspond to logo, driver ID, lat/long, speed and
        // date-time.
        val isInitialSetup = value.isInitialSetup
        val listenerBinding = fragment.binding
        listenerBinding.switchComWatermarkLogo.setOnClickListener(WatermarkSettingClickListener(0, fragment, isInitialSetup, listenerBinding))
        listenerBinding.switchComWatermarkDriverId.setOnClickListener(WatermarkSettingClickListener(1, fragment, isInitialSetup, listenerBinding))
        listenerBinding.switchComWatermarkLatlong.setOnClickListener(WatermarkSettingClickListener(2, fragment, isInitialSetup, listenerBinding))
        listenerBinding.switchComWatermarkSpeed.setOnClickListener(WatermarkSettingClickListener(3, fragment, isInitialSetup, listenerBinding))
        listenerBinding.switchComWatermarkDatetime.setOnClickListener(WatermarkSettingClickListener(4, fragment, isInitialSetup, listenerBinding))
    }
}
