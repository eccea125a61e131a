/*
 * Adapts an assisted factory into a ViewModelProvider.Factory that always builds its view model
 * for one fixed AppSettingsType.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType

class SettingAppAlertsFactoryProvider(
    private val assistedFactory: AuthOutInterface,
    private val appSettingsType: AppSettingsType,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // modelClass and extras are ignored, and the factory's result is cast to T without a
        // check.
        return assistedFactory
            .create(appSettingsType) as T
    }

}
