package com.gardatec.dortavio.appSettings.domain

import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import dortavio.core.common.network.ResultState
import com.gardatec.dortavio.viewmodel.setting_new.SettingSession

/**
 * Backend side of app settings; callers act only on ResultState.Success.
 */
interface SettingsRepository {
    suspend fun getAppConfig(): ResultState<AppConfigModel?>

    suspend fun saveAppConfig(appConfig: AppConfigModel): ResultState<AppConfigModel?>

    suspend fun resetAppConfig(): ResultState<AppConfigModel?>

    /** Hands over the settings session (method and cookie) the app-settings screen received. */
    suspend fun setSession(session: SettingSession)
}
