/*
 * Represents the outcome of a settings request as a sealed hierarchy: loading, failure, a finished
 * SD card format or factory reset, a screen to open with its data, or a list of settings.
 */
package com.gardatec.devicesettings.domain.model

import dortavio.core.bt.model.settings.SettData

sealed class SettingResult<out RESULT> {
    /**
     * Stays an empty list unless a subclass assigns it, and only Success does so, with a copy of
     * its settingsList.
     */
    var availableSettingsList: List<Any> = mutableListOf<Any>()
    /**
     * Loading, Failure and both completion objects count as unsuccessful.
     */
    val isSuccessful: Boolean
        get() = this is ShowOptionWithParams || this is Success<*>


    object SDCardFormatCompleted : SettingResult<Nothing>()
    object FactoryResetCompleted : SettingResult<Nothing>()

    data class ShowOptionWithParams(
        val screen: ScreenName,
        val params: SettData
    ) : SettingResult<Nothing>() {
        enum class ScreenName {
            SettingsOption,
            SettingsOptionMore,
            WaterMarks,
            Surveillance,
            SDCardStatus,
            TimeZone,
            RadarNetworkAlerts,
            Alexa,
            OTAUpdate,
            LockClip,
        }
    }
    data class Success<RESULT>(val settingsList: List<RESULT>) : SettingResult<RESULT>(){
        init {
            @Suppress("UNCHECKED_CAST")
            availableSettingsList = settingsList.toMutableList() as List<Any>
        }
    }
    data class Failure(val errorMessage: String) : SettingResult<Nothing>()

    object Loading : SettingResult<Nothing>()
}
