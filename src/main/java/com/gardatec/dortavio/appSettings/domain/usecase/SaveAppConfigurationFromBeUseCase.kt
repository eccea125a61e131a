/*
 * Writes a given backend configuration into local preferences through the repository, with no date
 * or language checks of its own.
 */
package com.gardatec.dortavio.appSettings.domain.usecase

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import javax.inject.Inject

class SaveAppConfigurationFromBeUseCase @Inject constructor(
    private val settingsPreferenceRepository: SettingsPreferenceRepository
) {

    operator fun invoke(configModel: AppConfigModel) {
        settingsPreferenceRepository.saveAppConfigurationFromBE(configModel)
    }
}
