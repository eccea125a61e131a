/*
 * Maps a speed unit string to its string resource via the first DSSettingSpeedUnit whose value
 * matches, or to StringResources.empty_string if none does.
 */
package app.settings4

import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSSettingSpeedUnit

object SpeedUnitLookup {
    fun findSpeedUnitRes(value: String): Int {
        return DSSettingSpeedUnit.values()
            .firstOrNull { it.value == value }
            ?.res
            ?: StringResources.empty_string
    }

}
