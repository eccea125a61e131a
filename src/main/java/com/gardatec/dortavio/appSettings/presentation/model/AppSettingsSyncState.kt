/*
 * Either refreshes the vehicle icon or asks the user to confirm a nullable AppConfigModel.
 */
package com.gardatec.dortavio.appSettings.presentation.model

sealed class AppSettingsSyncState {
    object RefreshVehicleIcon: AppSettingsSyncState()
    data class ShowUserConfirmationDialog(val appConfigModel: AppConfigModel?): AppSettingsSyncState()
}
