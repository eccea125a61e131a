package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.Constants
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.command.PropVersions

internal fun OTAViewModel.initialSetup() {
    var swVersion: String? = null

    // Without a device, the current operation is cancelled instead of reading device info.
    dsDevice?.let {
        swVersion = it.deviceInfo.softwareRevisionNumber

        // Prefer the master processor version when it is known
        it.deviceInfo.firmwareVersions?.let { versions ->
            if (versions.contains(PropVersions.ProcessorType.MASTER_VERSION)) {
                swVersion = versions[PropVersions.ProcessorType.MASTER_VERSION]
            }
        }

        // Store the current firmware version if none are known yet
        it.deviceInfo.firmwareVersions ?: it.deviceInfo.putFirmwareVersions(
            PropVersions.ProcessorType.toEnum(1), swVersion
        )

        _viewState
            .update { state ->
                // If there's no device name, construct a new one with the device
                // information we're already getting (manufacturer name and model name)
                state.copy(
                    deviceName = it.deviceName ?: "${it.deviceInfo.manufacture} ${it.deviceInfo.modelNumber}"
                )
            }

        // If we can't get our firmware version, try again
        if (swVersion.isNullOrEmpty()) {
            getSoftwareVersionAgain()
        }
    } ?: cancelCurrentOperation()

    // Runs even when dsDevice is null, so loading always ends; swVersion is then null.
    _viewState.update {
        it.copy(
            isLoading = false,
            currentDashCamera = dashCamera,
            swVersion = swVersion,
            otaVersion = savedStateHandle[Constants.OTA_VERSION],
        )
    }

    // Firmware checking is held back while Android Auto is running, and the view is told instead.
    if (_viewState.value.needsToStartChecking) {
        if (commonData.isAndroidAutoRunning()) {
            _generalViewEffect.update { GeneralViewEffect.ShowAAIsRunning }
        } else {
            checkFirmwareAvailability()
        }
    }
}
