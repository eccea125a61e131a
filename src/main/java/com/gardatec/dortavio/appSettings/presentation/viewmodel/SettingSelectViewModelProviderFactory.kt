/*
 * Adapts the assisted factory to ViewModelProvider.Factory so the framework can build an
 * AppSettingSelectViewModel for one fixed settings type.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType

class SettingSelectViewModelProviderFactory(
    private val assistedFactory : AppSettingsDelegate,
    private val appSettingsType : AppSettingsType
) : ViewModelProvider.Factory {

    /**
     * Each call builds a fresh view model from the stored type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the result is cast to T unchecked.
        return assistedFactory.createAudioSettingsViewModel(appSettingsType) as T
    }


}
