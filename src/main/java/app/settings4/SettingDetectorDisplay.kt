/*
 * Bundles one detector display row: string key, view type, text, sort weight and a
 * DetectorSetting. It also carries optional radar state, band and SettingValue data. isSelected is
 * the only mutable field.
 */
package app.settings4

import dortavio.core.bt.model.settings.RadarBandEnable

data class SettingDetectorDisplay(
    val stringKey: String,
    val viewType: String,
    val textData: String,
    val textDataRes: Int,
    val subTitle: String,
    val sortWeight: Int,
    var isSelected: Boolean? = null,
    val radarSetting: RadarSettingState? = null,
    val key: Int? = null,
    val detectorSettings: DetectorSetting,
    val childType: RadarBandEnable.ChildType = RadarBandEnable.ChildType.NONE,
    val settingValue: SettingValue?,
    val bandType: RadarBandEnable.Type? = null
)
