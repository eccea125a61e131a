package com.gardatec.dortavio.onboarding.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import app.error.MessageException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Onboards the camera for the current vehicle, stores the result in the view state
 * and moves on to the next step.
 */
internal suspend fun registerOnboardedCamera(
    viewModel: OnboardingViewModel,
    camera: DashCamera,
) {
    // On a first onboarding without a vehicle, a timestamp stands in for the registration number
    val isNoVehicleJourney = viewModel.isFirstOnboarding() && viewModel.viewState.value.vehicle == null
    // The timestamp is in whole seconds, e.g. 1,700,000,000,123 ms becomes "1700000000".
    val registrationNumber = if (isNoVehicleJourney) {
        (System.currentTimeMillis() / 1000).toString()
    } else {
        // This falls back to the saved "reg_number". With neither value, onboarding aborts before
        // onboardVehicle is called.
        viewModel.viewState.value.vehicle?.reg_no
            ?: viewModel.savedStateHandle.get<String>("reg_number")
            ?: throw MessageException("Onboarding Error", null)
    }

    // Camera type 1 is used when none was saved.
    val cameraType = viewModel.savedStateHandle.get<Int>("camera_type") ?: 1
    val result = viewModel.vehicleOnboardingUseCase.onboardVehicle(camera, registrationNumber, cameraType, isNoVehicleJourney)

    val cameraIconUrl = result.userDashCam?.iconUrl
    val alias = result.userDashCam?.alias.orEmpty()

    viewModel._viewState.update {
        it.copy(
            vehicle = result.vehicle,
            cameraIconUrl = cameraIconUrl,
            cameraAlias = alias,
            awards = result.awards
        )
    }

    // Stored in SavedStateHandle so the id survives process recreation.
    viewModel.savedStateHandle["onboarded_device_id"] = camera.id
    camera.dsDevice?.let {
        viewModel.manager.addDeviceAfterOnboarding(it)
    }

    if (viewModel.isFirstOnboarding()) {
        // Launched separately so that navigation does not wait for BLE readiness.
        viewModel.viewModelScope.launch {
            viewModel.waitForBleDevicesReady()
        }
    }

    viewModel.setLoading(false)
    // The view model's onboardCamera continues with handleOnboardedDevice(camera.dsDevice) once
    // this returns.
}
