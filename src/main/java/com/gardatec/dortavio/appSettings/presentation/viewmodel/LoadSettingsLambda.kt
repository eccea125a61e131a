/*
 * Loads the options for the view model's settings type into its view state and picks one of three
 * shapes. With no options, the main list and marker are cleared. SELECT_VEHICLE also loads vehicle
 * models and a color list that marks the saved vehicle's color. Any other type sets the list and
 * clears the vehicle models.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import kotlinx.coroutines.flow.update
import app.model.VehicleColorOption

internal fun loadSettingsLambda(viewModel: AppSettingsGraphicalViewModel) {
    val settingOptions =
        viewModel.repository.getSettingOptions(viewModel.appSettingsType)
    // Emptiness is checked before the type, so SELECT_VEHICLE with no options also takes this
    // branch.
    if (settingOptions.isEmpty()) {
        viewModel.mutableViewState.update {
            it.copy(
                mainSettingsList = null, userMarker = null
            )
        }
    } else if (viewModel.appSettingsType == AppSettingsType.SELECT_VEHICLE) {
        val vehicleModelsList =
            viewModel.repository.getSettingOptions(AppSettingsType.VEHICLE_MODEL)
        val vehicleProfile =
            viewModel.preferenceHelper.vehicleProfile
        // Each VehicleColor entry becomes an option that is selected only if it equals the saved
        // profile's color. The profile itself is kept as oldUserMarker.
        viewModel.mutableViewState.update {
            it.copy(
                mainSettingsList = settingOptions,
                vehicleModelsList = vehicleModelsList,
                colorsList = VehicleColor.entries.mapTo(
                    mutableListOf<VehicleColorOption>()
                ) { VehicleColorOption(it, it == vehicleProfile.vehicleColor) },
                oldUserMarker = vehicleProfile
            )
        }
    } else {
        viewModel.mutableViewState.update {
            it.copy(
                mainSettingsList = settingOptions,
                vehicleModelsList = null
            )
        }
    }
}
