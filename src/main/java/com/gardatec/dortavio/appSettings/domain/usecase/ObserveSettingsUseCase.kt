/*
 * Sends the locally stored app config through the settings gateway as a cold flow, so nothing is
 * sent until a collector starts it. Each collection sends once and emits exactly one response.
 */
package com.gardatec.dortavio.appSettings.domain.usecase

import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.flow
import repository.SettingsGateway

class ObserveSettingsUseCase(
    private val settingsRepository: SettingsGateway,
    private val settingsPreferenceRepository: AppSettingsRepositoryImpl
) {

    // Sends the local config and, on success, stores the returned creation time
    operator fun invoke() = flow {
        val response = settingsRepository.saveSettings(settingsPreferenceRepository.getAppConfig())
        // Failure and IdleState change nothing locally, but they still reach the collector through
        // the emit below.
        when(response) {
            is Failure -> {}
            is IdleState -> {}
            is Success -> {
                // A Success without data or createdAt leaves the stored update time unchanged.
                response.data?.createdAt?.let { savedTime ->
                    settingsPreferenceRepository.saveUpdatedAt(savedTime)
                }
            }
        }

        emit(response)
    }
}
