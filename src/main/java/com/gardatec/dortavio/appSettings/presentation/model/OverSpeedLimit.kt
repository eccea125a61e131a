/*
 * Over-speed alert choices, each with a label resource, a serialized display string and an integer
 * overValue; the saved value is the constant name.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import com.gardatec.dortavio.R
import dortavio.core.common.model.SettingValue

enum class OverSpeedLimit(
    val labelId: Int,
    private val serializedName: String,
    val overValue: Int
) : SettingValue {
    /**
     * OFF carries -1 and SPEED_LIMIT carries 0, so overValue alone tells them apart; each OVER_n
     * entry carries n.
     */
    OFF(R.string.overspeed_entry_off, "Off", -1),
    SPEED_LIMIT(R.string.overspeed_entry_speed_limit, "Speed Limit", 0),
    OVER_5(R.string.overspeed_entry_over_5, "5 Over", 5),
    OVER_7(R.string.overspeed_entry_over_7, "7 Over", 7),
    OVER_10(R.string.overspeed_entry_over_10, "10 Over", 10),
    OVER_15(R.string.overspeed_entry_over_15, "15 Over", 15),
    OVER_20(R.string.overspeed_entry_over_20, "20 Over", 20),
    OVER_25(R.string.overspeed_entry_over_25, "25 Over", 25);

    override val serializeName: String
        get() = serializedName

    /**
     * Persisted as the constant name, such as OVER_5, not as the display string "5 Over".
     */
    override val valueForSave: String
        get() = name
}
