/*
 * Event for choosing a new option in the setting at settingIndex. Equality needs both fields to
 * match. The hash combines them as 31 × option hash + index, so an option hashing to 10 at index 2
 * gives 312.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.util2.SettingOption

class OptionChangedEvent(
    val newOption: SettingOption,
    val settingIndex: Int
) : SettingNewStableMarkerC() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionChangedEvent) return false

        if (newOption != other.newOption) return false
        if (settingIndex != other.settingIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newOption.hashCode()
        result = 31 * result + settingIndex
        return result
    }

    override fun toString(): String {
        return "OnOptionChanged(newOption=$newOption, settingIndex=$settingIndex)"
    }
}
