package com.gardatec.dortavio.view.screens

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ota.OTASteps
import dortavio.core.bt.model.DeviceType
import dortavio.core.ui.base.showSnackbarMessage
import dortavio.core.ui.view.SnackBarType

internal suspend fun OTAUpdateFragment.collectOtaViewStates() {
    viewModel.viewStates.collect {
        // A missing device outside initial setup is reported as a lost connection.
        if (it.device == null && !it.isInitialSetup) {
            val msg = getString(R.string.ota_device_connection_lost, it.deviceName)
            showSnackbarMessage(msg, SnackBarType.ERROR, -1)
        }

        if (it.device != null) {
            binding.txtOtaDevName.text = it.deviceName
            binding.txtOtaFWVersion.text = it.deviceFwVersion
        }

        if (it.operation == OTASteps.DONE && it.device == null) {
            showRebootButton()
        }

        // A null device yields null, not false, so the button stays disabled.
        binding.btnOTAUpdate.isEnabled = it.canCheck && it.device?.dsDevice?.hasIradarService() == false
        // isInvisible keeps the button's layout space; it shows only for a false result.
        binding.btnOTAUpdate.isInvisible = it.device?.dsDevice?.hasIradarService() != false
        binding.btnLearnHowtoUpdate.isVisible = it.device?.dsDevice?.deviceType == DeviceType.DETECTOR

        // Rebound on each emission so the click gets the latest state.
        binding.btnLearnHowtoUpdate.setOnClickListener(ClickDispatcher(this@collectOtaViewStates, it, 4))
    }
}
