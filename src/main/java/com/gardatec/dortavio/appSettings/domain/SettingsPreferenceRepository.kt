package com.gardatec.dortavio.appSettings.domain

import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.model.SettingOption
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime
import dortavio.core.common.model.SettingValue
import dortavio.core.bt.model.DSDeviceInfo

/**
 * Local store of app settings; the sync compares its configuration and date with the backend's.
 */
interface SettingsPreferenceRepository {

    fun saveAppSetting(appSettingsType: AppSettingsType, value: SettingValue)

    fun saveAppConfigurationFromBE(appConfig: AppConfigModel)

    fun clearAllSettings()

    /**
     * Called after a successful upload to store the backend's createdAt as the local date.
     */
    fun updatePreferenceDate(updatedAt: LocalDateTime)

    fun getAllSettings(): List<SettingDisplay>

    fun fetchSettings(): Flow<List<SettingDisplay>>

    fun getEntriesToDisplay(appSettingsType: AppSettingsType): List<SettingOption>

    fun getSetting(key: Int): SettingDisplay

    fun getAlertTypes(group: SettingAlertGroup): List<SettingDisplay>

    /**
     * Its createdAt is the local date the sync compares with the backend's; null means no local
     * date.
     */
    fun getCurrentConfiguration(): AppConfigModel

    /** The current configuration, emitted again whenever a stored setting changes. */
    val appConfigFlowObserving: Flow<AppConfigModel>

    fun savePreferenceValue(key: Int, value: Any?)

    /** Stores the hotspot name and password where the settings keep them, if they are not there yet. */
    fun saveHotspotNameAndPasswordToPreferenceIfNeeded()

    /** Keeps which device (model number, software revision) is behind the connected MAC address. */
    fun syncDeviceMappingFromUseCase(mac: String, info: DSDeviceInfo)
}
