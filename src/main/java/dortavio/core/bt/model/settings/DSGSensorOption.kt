/*
 * Maps each sensor option to a two-digit code and the string resource of its label, from OFF at
 * "00" up to level 5 at "05".
 */
package dortavio.core.bt.model.settings

import app.resources5.StringResources

enum class DSGSensorOption(val value: String, val res: Int) {
    OFF("00", StringResources.off),
    SENSOR_LEVEL_1("01", StringResources.settings_f_sensor_level_1),
    SENSOR_LEVEL_2("02", StringResources.settings_f_sensor_level_2),
    SENSOR_LEVEL_3("03", StringResources.settings_f_sensor_level_3),
    SENSOR_LEVEL_4("04", StringResources.settings_f_sensor_level_4),
    SENSOR_LEVEL_5("05", StringResources.settings_f_sensor_level_5)
    ;

    /**
     * fromString compares codes as exact strings, so "03" gives the level 3 label, while "3" or
     * null match no entry and fall back to the empty-string resource.
     */
    companion object {
        /**
         * String resource of the option with this code; an unknown code gives the empty string.
         */
        @JvmStatic
        fun fromString(value: String?): Int =
            entries.firstOrNull { it.value == value }?.res ?: StringResources.empty_string
    }

}
