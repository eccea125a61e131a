package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * KMH is declared first but has code "01". MPH has "00", so ordinal differs from code.
 */
enum class DSSettingSpeedUnit(val value: String, val res: Int) {
    KMH("01", StringResources.settings_speed_kmh),
    MPH("00", StringResources.settings_speed_mph)
    ;

    companion object {
        /**
         * String resource of the option with this code; an unknown code gives the empty string.
         */
        @JvmStatic
        fun fromString(value: String?): Int =
            entries.firstOrNull { it.value == value }?.res ?: StringResources.empty_string
    }
}
