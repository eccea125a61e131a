package com.gardatec.dortavio.appSettings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Holds only the settings type, supplied at creation through assisted injection.
 */
class SettingAppAlertsViewModel @AssistedInject constructor(
    @Assisted val appSettingsType: AppSettingsType,
) : ViewModel() {
}
