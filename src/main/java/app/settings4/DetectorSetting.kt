/*
 * Describes one detector setting entry: its index, optional resource and value arrays, icon, sort
 * weight, support flag and category. It has hand-written equality, hashing and string forms.
 */
package app.settings4

import androidx.annotation.DrawableRes
import dortavio.core.bt.model.settings.SettingsCategoryTypes

class DetectorSetting(
    val index: Int,
    val entriesRes: IntArray?,
    val values: Array<String>?,
    @DrawableRes val drawable: Int,
    val sortWeight: Int,
    val isSupported: Boolean = false,
    var settingsCategoryTypes: SettingsCategoryTypes = SettingsCategoryTypes.DETECTOR

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetectorSetting) return false

        if (index != other.index) return false
        // Arrays are compared by reference
        if (entriesRes != other.entriesRes) return false
        if (values != other.values) return false
        if (drawable != other.drawable) return false
        if (sortWeight != other.sortWeight) return false
        if (isSupported != other.isSupported) return false
        if (settingsCategoryTypes != other.settingsCategoryTypes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        // Array fields are hashed by content, and a null array contributes 0. For example,
        // entriesRes = null adds nothing before the next multiply by 31.
        result = 31 * result + (entriesRes?.contentHashCode() ?: 0)
        result = 31 * result + (values?.contentHashCode() ?: 0)
        result = 31 * result + drawable
        result = 31 * result + sortWeight
        result = 31 * result + isSupported.hashCode()
        // settingsCategoryTypes is a var that feeds this hash. Changing it while the object sits
        // in a hash-based set, or serves as a map key, leaves the object filed under its old hash.
        result = 31 * result + settingsCategoryTypes.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetectorSetting(index=$index, entriesRes=${entriesRes.contentToString()}, values=${values.contentToString()}, drawable=$drawable, sortWeight=$sortWeight, isSupported=$isSupported, settingsCategoryTypes=$settingsCategoryTypes)"
    }
}
