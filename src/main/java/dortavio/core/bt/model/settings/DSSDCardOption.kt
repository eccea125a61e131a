package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * Codes start at "01", and no entry uses "00". ON precedes the three day-count options.
 */
enum class DSSDCardOption(val value: String, val res: Int) {
    ON("01", StringResources.on),
    SETTINGS_SDCARD_15_DAYS("02", StringResources.settings_sdcard_15_days),
    SETTINGS_SDCARD_30_DAYS("03", StringResources.settings_sdcard_30_days),
    SETTINGS_SDCARD_60_DAYS("04", StringResources.settings_sdcard_60_days)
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
