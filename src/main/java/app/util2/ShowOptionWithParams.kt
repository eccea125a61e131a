/*
 * Result pairing a ScreenName with a PreferenceValue; availableSettingsList keeps its inherited
 * empty default.
 */
package app.util2

import com.gardatec.devicesettings.domain.model.SettingResult.ShowOptionWithParams.ScreenName

import app.settings4.PreferenceValue

data class ShowOptionWithParams(
    val screen: ScreenName,
    val params: PreferenceValue
) : SettingResult()
