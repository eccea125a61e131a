/*
 * Describes one selectable setting value for a device type, with its display name, icon, radar
 * detector data and sort weight. Data-class equality covers every field, while matches looks only
 * at key and settingValue.
 */
package app.util2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import java.util.ArrayList

import dortavio.core.bt.model.DeviceType

import app.settings4.RadarSettingState
import app.settings4.SettingValue

data class SettingOption(
    val key: String,
    val name: String,
    @StringRes val nameRes: Int,
    val settingValue: SettingValue,
    val type: String,
    @DrawableRes val image: Int,
    val settingType: DeviceType,
    val detectorSettingsIndex: Int,
    val detectorSettings: RadarSettingState?,
    var isSelected: Boolean,
    val detectorEntriesRes: ArrayList<Int>?,
    val detectorValues: ArrayList<String>?,
    val hexValue: String?,
    val sortWeight: Int
) : Matcher2() {

    /**
     * Two options match on key and settingValue alone; passing another subtype throws at the cast.
     */
    override fun matches(item: Matcher2): Boolean {
        return (key == (item as SettingOption).key && settingValue == item.settingValue)
    }

    override fun toString(): String {
        return "Option(key=$key, name=$name, nameRes=$nameRes, settingValue=$settingValue, type=$type, " +
            "image=$image, settingType=$settingType, detectorSettingsIndex=$detectorSettingsIndex, " +
            "detectorSettings=$detectorSettings, isSelected=$isSelected, " +
            "detectorEntriesRes=$detectorEntriesRes, detectorValues=$detectorValues, " +
            "hexValue=$hexValue, sortWeight=$sortWeight)"
    }
}
