/*
 * Success result. Init copies settingsList into availableSettingsList, so adding or removing
 * entries there leaves settingsList untouched.
 */
package app.util2

import java.util.ArrayList

data class SettingsSuccess(val settingsList: ArrayList<Any>): SettingResult() {
    init {
        availableSettingsList = settingsList.toMutableList()
    }

    override fun toString(): String {
        return "Success(settingsList=$settingsList)"
    }
}
