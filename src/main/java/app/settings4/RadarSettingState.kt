/*
 * Holds mutable state for one RadarSetting.Type. JvmField exposes each var as a plain Java field.
 */
package app.settings4

import dortavio.core.bt.model.settings.RadarSetting

class RadarSettingState(val type: RadarSetting.Type) {
    @JvmField
    var isdetectorsent = false

    @JvmField
    var supported = false

    /**
     * Starts at Int.MIN_VALUE until a value is assigned.
     */
    @JvmField
    var selectedValue = Int.MIN_VALUE
}
