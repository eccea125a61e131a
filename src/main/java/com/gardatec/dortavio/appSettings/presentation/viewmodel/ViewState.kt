/*
 * A snapshot of the vehicle settings screen. userMarker is the working edit, and oldUserMarker is
 * the last saved marker it is compared against.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import app.map.UserMarker
import app.model.SettingOption
import app.model.VehicleColorOption

data class ViewState(
    val isLoading: Boolean,
    val mainSettingsList: List<SettingOption>,
    val vehicleModelsList: List<SettingOption>?,
    val colorsList: List<VehicleColorOption>,
    val hasError: Boolean,
    val userMarker: UserMarker?,
    val oldUserMarker: UserMarker?
)
