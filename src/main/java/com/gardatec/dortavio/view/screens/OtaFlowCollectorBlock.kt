/*
 * Renders each OTA view state onto the update screen. It reports a lost device, shows the device
 * name and firmware, offers a reboot once the update is done and the device is gone, and sets the
 * update and help buttons.
 */
package com.gardatec.dortavio.view.screens

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ota.OTASteps
import dortavio.core.bt.model.DeviceType
import dortavio.core.ui.view.SnackBarType

internal suspend fun OTAUpdateFragment.collectOtaViewStates() {
    viewModel.viewState.collect {
        // A missing device of a screen opened for one is reported as a lost connection.
        if (it.device == null && viewModel.dashCamera != null) {
            val msg = getString(R.string.ota_device_connection_lost, it.deviceName)
            showSnackbarMessage(msg, SnackBarType.ERROR, -1)
        }

        if (it.device != null) {
            viewBinding.txtOtaDevName.text = it.deviceName
            viewBinding.txtOtaFWVersion.text = it.deviceFwVersion
        }

        if (it.operation == OTASteps.DONE && it.device == null) {
            showRebootButton()
        }

        // Enabled only when checking is allowed and a known device lacks the Cobra service,
        // because a null device or dsDevice makes the comparison false.
        viewBinding.btnOTAUpdate.isEnabled = it.canCheck && it.device?.dsDevice?.hasCobraService() == false
        // Hidden but still taking space when there is no device or dsDevice, or when the device
        // has the Cobra service.
        viewBinding.btnOTAUpdate.isInvisible = it.device?.dsDevice?.hasCobraService() != false
        viewBinding.btnLearnHowtoUpdate.isVisible = it.device?.dsDevice?.deviceType == DeviceType.DETECTOR

        // A new listener is set on every emission, so a click always carries the latest state.
        viewBinding.btnLearnHowtoUpdate.setOnClickListener(ClickDispatcher(this@collectOtaViewStates, it, 4))
    }
}
