/*
 * Builds view models by passing the stored settings type to the listener's
 * createAppSettingsViewModel and casting the result to whatever type the caller requested.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType

class AssistedViewModelFactory(
    private val assistedFactory: AppSettingsListener,
    private val appSettingsType: AppSettingsType
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.createAppSettingsViewModel(appSettingsType) as T
    }
}
