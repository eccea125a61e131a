/*
 * Forwards a config model unchanged to the preferences repository's applyAppConfig, with no
 * validation and no result.
 */
package com.gardatec.dortavio.appSettings.domain.usecase

import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import app.settings.AppConfigModel

class SaveConfigUseCase(private val settingsPreferenceRepository: AppSettingsRepositoryImpl) {

    fun saveConfig(configModel: AppConfigModel) {
        settingsPreferenceRepository.applyAppConfig(configModel)
    }
}
