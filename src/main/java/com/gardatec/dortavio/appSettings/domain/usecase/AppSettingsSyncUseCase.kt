/*
 * Reconciles the app configuration stored on the device with the one held by the backend, and
 * reports to the caller what the UI must do as a flow of sync states. invoke fetches the backend
 * config, reads the local one and picks a direction by onboarding type and the two createdAt
 * dates: either the backend config is saved locally, or the local config is pushed to the backend.
 * A differing language is never applied silently; a ShowUserConfirmationDialog state carries the
 * backend config instead and nothing is saved. A successful push writes the backend's returned
 * createdAt into local preferences, so both sides share one timestamp on the next sync.
 */
package com.gardatec.dortavio.appSettings.domain.usecase

import android.util.Log
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsSyncState
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import dortavio.core.common.network.ResultState

class AppSettingsSyncUseCase @Inject constructor(
    private val settingsPreferenceRepository: SettingsPreferenceRepository,
    private val settingsRepository: SettingsRepository
) {

    /**
     * The flow is cold, so nothing is fetched until it is collected. A non-Success result from
     * getAppConfig ends it without emitting, and branches that push local settings emit nothing
     * either, so collectors must handle completion with no states.
     */
    suspend operator fun invoke(onboardingType: OnboardingType): Flow<AppSettingsSyncState> = flow {
        when (val beAppConfig = settingsRepository.getAppConfig()) {
            is ResultState.Success -> {
                Log.v("AppSettings", "BE configuration: ${beAppConfig.data}")
                val beAppConfigData = beAppConfig.data
                val localAppConfig = settingsPreferenceRepository.getCurrentConfiguration()
                Log.v("AppSettings", "Local configuration: $localAppConfig")
                val localDate = localAppConfig.createdAt
                val beDate = beAppConfigData?.createdAt

                when {
                    // On first onboarding the backend copy is taken whatever the two dates say, so
                    // fresh local defaults cannot overwrite a stored backend config. If the
                    // backend returned no data, this case is skipped and the date rules below
                    // apply.
                    beAppConfigData != null && onboardingType == OnboardingType.FIRST -> {
                        if (beAppConfigData.appConfig.language != localAppConfig.appConfig.language) {
                            Log.v("AppSettings", "First user login, but language is different, need user confirmation to apply")
                            emit(AppSettingsSyncState.ShowUserConfirmationDialog(beAppConfigData))
                        } else {
                            settingsPreferenceRepository.saveAppConfigurationFromBE(beAppConfigData)
                            // localAppConfig was read before the save, so this compares the old
                            // icon with the new one and refreshes only on a real change.
                            if (localAppConfig.appConfig.vehicleIcon != beAppConfigData.appConfig.vehicleIcon) {
                                emit(AppSettingsSyncState.RefreshVehicleIcon)
                            }
                        }
                    }

                    // Reached when either date is missing. Local null and backend dated means the
                    // backend is applied; backend undated (including no backend data at all) means
                    // local is pushed. Both null therefore also pushes local.
                    localDate == null || beDate == null -> {
                        if (localAppConfig.createdAt == null && beAppConfigData?.createdAt != null) {
                            // beAppConfigData cannot be null here because its createdAt was just
                            // checked as non-null; the safe calls only satisfy the compiler.
                            if (beAppConfigData?.appConfig?.language != localAppConfig.appConfig.language) {
                                Log.v("AppSettings", "Local date is null, BE has config but language is different, need user confirmation")
                                /*  need to update the app language, confirm with the user */
                                emit(AppSettingsSyncState.ShowUserConfirmationDialog(beAppConfigData))
                            } else if (beAppConfigData != null) {
                                /*  local date is null, but BE has config, just update the local to BE settings */
                                Log.v("AppSettings", "Local date is null, BE has config, update local settings")
                                settingsPreferenceRepository.saveAppConfigurationFromBE(beAppConfigData)
                                if (localAppConfig.appConfig.vehicleIcon != beAppConfigData.appConfig.vehicleIcon) {
                                    emit(AppSettingsSyncState.RefreshVehicleIcon)
                                }
                            }
                        } else if (beAppConfig.data?.createdAt == null) {
                            /*  BE has no date - send the current local config. */
                            Log.v("AppSettings", "BE date is null, will send local settings")
                            saveLocalAppConfigurationToBE(localAppConfig)
                        }
                    }

                    else -> {
                        // Both dates are read as UTC, so only their order matters. Example: local
                        // 10:00:05 and backend 10:00:00 give +5 s, so local is pushed; swapped,
                        // they give -5 s and the backend branch runs.
                        val localInstant = localDate.toInstant(TimeZone.UTC)
                        val beInstant = beDate.toInstant(TimeZone.UTC)
                        when {
                            /*  local settings are saved more recently - need to send to BE */
                            (localInstant - beInstant).isPositive() -> {
                                Log.v("AppSettings", "Local configuration is more recent, will update BE")
                                saveLocalAppConfigurationToBE(localAppConfig)
                            }

                            /*  BE settings are more recent - need to save them local */
                            (localInstant - beInstant).isNegative() -> {
                                // As in the other branches, a language change waits for user
                                // confirmation instead of being saved here.
                                if (beAppConfigData?.appConfig?.language != localAppConfig.appConfig.language) {
                                    Log.v("AppSettings", "BE configuration is more recent, but language is different, need user confirmation to apply")
                                    /*  need to update the app language, confirm with the user */
                                    emit(AppSettingsSyncState.ShowUserConfirmationDialog(beAppConfigData))
                                } else if (beAppConfigData != null) {
                                    Log.v("AppSettings", "BE configuration is more recent, update local settings")
                                    settingsPreferenceRepository.saveAppConfigurationFromBE(beAppConfigData)
                                    if (localAppConfig.appConfig.vehicleIcon != beAppConfigData.appConfig.vehicleIcon) {
                                        emit(AppSettingsSyncState.RefreshVehicleIcon)
                                    }
                                }
                            }

                            else -> {
                                Log.v("AppSettings", "BE and local have same date, will check for different values")
                                /*  both local and BE date values have the same DATETIME. Compare the settings to see if they are different */
                                if (localAppConfig.appConfig != beAppConfigData?.appConfig) {
                                    // With equal timestamps the local values win; identical values
                                    // send nothing.
                                    saveLocalAppConfigurationToBE(localAppConfig)
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Only a Success with a non-null createdAt touches local preferences; any failure changes
     * nothing locally, so a newer local config is pushed again on the next sync.
     */
    private suspend fun saveLocalAppConfigurationToBE(currentConfig: AppConfigModel) {
        when (val result = settingsRepository.saveAppConfig(currentConfig)) {
            is ResultState.Success -> {
                // Plain let also runs on null; the inner ?.let is what skips a missing date.
                result.data?.createdAt.let { updatedDate ->
                    updatedDate?.let { settingsPreferenceRepository.updatePreferenceDate(it) }
                }
            }

            else -> {}
        }
    }
}
