/*
 * Holds one setting entry as an immutable data class. Identity and display fields are required,
 * while category, detector index and choices, radar setting, device type, hex value and setting
 * value default to null, NONE or DEFAULT. The two secondary constructors take image before type. A
 * positional call with an Int fourth argument therefore resolves to one of them rather than to the
 * primary constructor.
 */
package dortavio.core.bt.model.settings

import java.util.ArrayList

import dortavio.core.bt.model.DeviceType

data class SettingOptions(
    val key: String,
    val name: String,
    val nameRes: Int,
    val type: String,
    val image: Int,
    val categoryKey: SettingsCategoryTypes = SettingsCategoryTypes.NONE,
    val detectorSettingsIndex: Int? = null,
    val radarSetting: RadarSetting? = null,
    val selected: Boolean? = null,
    val detectorEntriesRes: ArrayList<Int>? = null,
    val detectorValues: ArrayList<String>? = null,
    val settingsType: DeviceType = DeviceType.DEFAULT,
    val hexValue: String? = null,
    val settingValue: DeviceSetitngValue? = null,
) {

    /**
     * Passes NONE and null for category and detector index, the same as the primary defaults, so
     * every field other than the six given keeps its default.
     */
    constructor(
        key: String,
        name: String,
        nameRes: Int,
        image: Int,
        type: String,
        settingValue: DeviceSetitngValue?
    ) : this(
        key = key,
        name = name,
        nameRes = nameRes,
        type = type,
        image = image,
        categoryKey = SettingsCategoryTypes.NONE,
        detectorSettingsIndex = null,
        settingValue = settingValue
    )

    constructor(
        key: String,
        name: String,
        nameRes: Int,
        image: Int,
        type: String,
        categoryKey: SettingsCategoryTypes,
        settingValue: DeviceSetitngValue?
    ) : this(
        key = key,
        name = name,
        nameRes = nameRes,
        type = type,
        image = image,
        categoryKey = categoryKey,
        detectorSettingsIndex = null,
        settingValue = settingValue
    )
}
