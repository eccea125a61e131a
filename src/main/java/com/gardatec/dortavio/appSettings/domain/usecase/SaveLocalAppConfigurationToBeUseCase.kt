/*
 * Pushes the current local configuration to the backend and emits the backend's result once. On
 * success with a returned createdAt, that date replaces the local one so both sides carry the same
 * timestamp; a failure is emitted too and leaves local preferences unchanged.
 */
package com.gardatec.dortavio.appSettings.domain.usecase

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState

class SaveLocalAppConfigurationToBeUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val settingsPreferenceRepository: SettingsPreferenceRepository
) {

    operator fun invoke(): Flow<ResultState<AppConfigModel?>> = flow {
        val result = settingsRepository.saveAppConfig(settingsPreferenceRepository.getCurrentConfiguration())
        when (result) {
            is ResultState.Success -> {
                result.data?.createdAt.let { updatedDate ->
                    updatedDate?.let { settingsPreferenceRepository.updatePreferenceDate(it) }
                }
            }

            else -> {}
        }
        // Emitted after the date update, so collectors see the result only once local preferences
        // hold the new date.
        emit(result)
    }
}
