/*
 * When invoked, it requests one of five fixed preference keys, chosen by caseIndex, from the
 * repository with the stored value.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import repository.SettingsRepository
import app.settings4.SettingValue

class ReportActionLambda(val value: SettingValue, val caseIndex: Int) : Function1<SettingsRepository, Unit> {
    override fun invoke(settingsRepository: SettingsRepository) {
        // Indices 0 to 3 each pick their own key; any other index, such as 4 or -1, falls through
        // to Restore Factory Defaults.
        when (this.caseIndex){
            0 -> settingsRepository.requestPreference("Camera Exposure", this.value)
            1 -> settingsRepository.requestPreference("speed alert Request", this.value)
            2 -> settingsRepository.requestPreference("driver id text Request", this.value)
            3 -> settingsRepository.requestPreference("SD Card Format Status", this.value)
            else -> settingsRepository.requestPreference("Restore Factory Defaults", this.value)
        }
    }
}
