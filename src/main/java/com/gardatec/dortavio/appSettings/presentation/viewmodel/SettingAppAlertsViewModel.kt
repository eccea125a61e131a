package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Holds only the settings type, supplied at creation through assisted injection.
 */
class SettingAppAlertsViewModel @AssistedInject constructor(
    @Assisted val appSettingsType: AppSettingsType,
) : ViewModel() {

    /**
     * View model factory for one settings type, used by AppSubSettingFragment. The component's
     * AppSettingsCallback declares no create method, and the view model needs only the type.
     */
    class AssistedFactory(
        private val assistedFactory: AppSettingsCallback,
        private val appSettingsType: AppSettingsType,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SettingAppAlertsViewModel(appSettingsType) as T
    }
}
