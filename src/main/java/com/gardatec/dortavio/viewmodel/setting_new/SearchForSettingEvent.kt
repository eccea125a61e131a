/*
 * Event asking to search for a setting by name. Equality and hashing use settingName only, so two
 * searches for the same name are treated as equal.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class SearchForSettingEvent(
    val settingName: String
) : SettingEvent2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchForSettingEvent) return false

        if (settingName != other.settingName) return false

        return true
    }

    override fun hashCode(): Int {
        return settingName.hashCode()
    }

    override fun toString(): String {
        return "SearchForSetting(settingName=$settingName)"
    }
}
