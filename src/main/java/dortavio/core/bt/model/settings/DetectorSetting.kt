/*
 * Holds one detector setting's data; settingsCategoryTypes is its only property that can change.
 */
package dortavio.core.bt.model.settings

data class DetectorSetting(
    val index: Int,
    val entriesRes: IntArray?,
    val values: Array<String>?,
    val drawable: Int,
    val isSupported: Boolean = false,
    var settingsCategoryTypes: SettingsCategoryTypes = SettingsCategoryTypes.DETECTOR
)
