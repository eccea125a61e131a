/*
 * Models the rows of a device settings list: category headers, individual setting options, an
 * About entry and a Delete Device entry. Each variant implements isSame to say whether two rows
 * stand for the same entry. This is separate from the data class equals, which compares every
 * constructor field.
 */
package com.gardatec.devicesettings.domain.model

import androidx.annotation.StringRes
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.RadarSetting

sealed class SettingCategoryOptions {
    /**
     * Callers must pass an item of the same subtype, since each implementation casts without
     * checking and throws ClassCastException otherwise.
     */
    abstract fun isSame(item: SettingCategoryOptions): Boolean

    data class Category(@StringRes val titleRes: Int) : SettingCategoryOptions() {
        override fun isSame(item: SettingCategoryOptions): Boolean {
            return titleRes == (item as Category).titleRes
        }
    }

    data class Option(
        val key: String,
        val name: String,
        val nameRes: Int,
        val settingValue: DeviceSetitngValue,
        val type: String,
        val image: Int,
        val settingType: DeviceType,
        val detectorSettingsIndex: Int = 0,
        val detectorSettings: RadarSetting? = null,
        var isSelected : Boolean = false,
        val detectorEntriesRes: ArrayList<Int>?,
        val detectorValues: ArrayList<String>?,
        val hexValue: String? = null
    ) : SettingCategoryOptions() {
        /**
         * Identity is key plus settingValue, so rows differing only in isSelected, name or other
         * fields are still the same option.
         */
        override fun isSame(item: SettingCategoryOptions): Boolean {
            return key == (item as Option).key &&
                    settingValue == item.settingValue
        }
    }

    data class About(@StringRes val titleRes: Int) : SettingCategoryOptions() {
        override fun isSame(item: SettingCategoryOptions): Boolean {
            return titleRes == (item as About).titleRes
        }
    }

    data class DeleteDevice(@StringRes val titleRes: Int) : SettingCategoryOptions() {
        override fun isSame(item: SettingCategoryOptions): Boolean {
            return titleRes == (item as DeleteDevice).titleRes
        }
    }

}
