/*
 * Reconciles the app config stored in local preferences with the remote copy from SettingsGateway.
 * invoke fetches the remote config, reads the local one, and then either applies the remote config
 * locally, uploads the local one through syncSettings, or emits ShowUserConfirmationDialog so the
 * caller can decide on a language change. SettingsChanged is emitted after the remote config is
 * applied if the vehicleIcon changed. syncSettings uploads a config and stores the createdAt the
 * server returns.
 */
package com.gardatec.dortavio.appSettings.domain.usecase

import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import repository.SettingsGateway
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import app.settings.AppConfigModel
import settings.SettingsChanged
import app.settings.ShowUserConfirmationDialog

class SyncOnboardingSettingsUseCase(
    private val settingsRepository: SettingsGateway,
    settingsPreferenceRepository: AppSettingsRepositoryImpl,
) {
    /**
     * The constructor takes the concrete AppSettingsRepositoryImpl, but only
     * SettingsPreferenceRepository members are used through this field.
     */
    private val settingsPreferenceRepository: SettingsPreferenceRepository = settingsPreferenceRepository
    suspend fun syncCurrentSettings() {
        val settings = settingsPreferenceRepository.getAppConfig()
        syncSettings(settings)
    }

    /**
     * Only a Success with a non-null createdAt changes local state. Failure and IdleState leave it
     * untouched.
     */
    suspend fun syncSettings(settings: AppConfigModel?) {
        val result = settingsRepository.saveSettings(settings)
        when (result) {
            is Failure -> {
                // Ignore errors
            }

            is Success -> {
                // The stored value is the createdAt from the server's saved response, not the
                // local timestamp.
                result.data?.createdAt?.let { settingsPreferenceRepository.saveUpdatedAt(it) }
            }

            is IdleState -> {
                // No action needed
            }
        }
    }

    /**
     * The flow ends without emitting when the fetch fails or is idle, and each path emits at most
     * once before completing.
     */
    operator fun invoke(onboardingType: OnboardingType): Flow<Any> = flow {
        val remoteResult = settingsRepository.fetchSettings()
        val success = when (remoteResult) {
            is Failure, is IdleState -> return@flow
            is Success -> remoteResult
        }
        val remote = success.data
        val local = settingsPreferenceRepository.getAppConfig()

        // On the first onboarding an existing remote config is handled regardless of timestamps
        remote?.let {
            // Only FIRST returns early here. Other types with a non-null remote fall through to
            // the timestamp comparison.
            if (onboardingType == OnboardingType.FIRST) {
                // A language mismatch is never applied silently: the dialog carries the remote
                // model and nothing is stored.
                if (it.appConfig.language != local.appConfig.language) {
                    emit(ShowUserConfirmationDialog(it))
                    return@flow
                }
                settingsPreferenceRepository.applyAppConfig(it)
                // local was read before applyAppConfig, so it still holds the old vehicleIcon for
                // this comparison.
                if (local.appConfig.vehicleIcon != it.appConfig.vehicleIcon) {
                    emit(SettingsChanged)
                }
                return@flow
            }
        }

        val localTs = local.createdAt
        val remoteTs = remote?.createdAt

        when {
            localTs != null && remoteTs != null -> {
                // Whole models are compared, so a difference in any field moves on to the
                // timestamp check.
                if (local == remote) return@flow
                // Positive: local is newer and gets uploaded; negative: remote is newer
                val diff = localTs.toInstant(TimeZone.UTC) - remoteTs.toInstant(TimeZone.UTC)
                // Both timestamps are read as UTC. For example, local at 10:05 and remote at 10:00
                // give +5 minutes and local is uploaded; the reverse gives -5 minutes and remote
                // wins.
                when {
                    diff.isPositive() -> {
                        syncSettings(local)
                    }

                    diff.isNegative() -> {
                        if (remote?.appConfig?.language != local.appConfig.language) {
                            emit(ShowUserConfirmationDialog(remote))
                        } else {
                            remote?.let {
                                settingsPreferenceRepository.applyAppConfig(it)
                                if (local.appConfig.vehicleIcon != it.appConfig.vehicleIcon) {
                                    emit(SettingsChanged)
                                }
                            }
                        }
                    }

                    else -> {
                        // With equal timestamps but a different appConfig, the local config is
                        // uploaded.
                        if (local.appConfig != remote?.appConfig) {
                            syncSettings(local)
                        }
                    }
                }
            }

            // When only the remote has a timestamp, the remote config is adopted, with the same
            // language dialog and vehicleIcon check as when the remote is newer.
            local.createdAt == null && remote?.createdAt != null -> {
                if (remote?.appConfig?.language != local.appConfig.language) {
                    emit(ShowUserConfirmationDialog(remote))
                } else {
                    remote?.let {
                        settingsPreferenceRepository.applyAppConfig(it)
                        if (local.appConfig.vehicleIcon != it.appConfig.vehicleIcon) {
                            emit(SettingsChanged)
                        }
                    }
                }
            }

            // This covers every remaining case, where the remote is null or has no createdAt, so
            // the local config is uploaded.
            success.data?.createdAt == null -> {
                syncSettings(local)
            }
        }
    }
}
