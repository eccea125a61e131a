package com.gardatec.dortavio.appSettings.domain

import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import dortavio.core.common.network.ResultState

/**
 * Backend side of app settings; callers act only on ResultState.Success.
 */
interface SettingsRepository {
    suspend fun getAppConfig(): ResultState<AppConfigModel?>

    suspend fun saveAppConfig(appConfig: AppConfigModel): ResultState<AppConfigModel?>

    suspend fun resetAppConfig(): ResultState<AppConfigModel?>
}
