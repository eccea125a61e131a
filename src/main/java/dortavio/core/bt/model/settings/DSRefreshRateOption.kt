package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * AUTO takes "00", and the fixed rates follow as "01" and "02".
 */
enum class DSRefreshRateOption(val value: String, val res: Int) {
    AUTO("00", StringResources.preference_auto),
    REFRESH_RATE_50HZ("01", StringResources.settings_refresh_rate_50hz),
    REFRESH_RATE_60HZ("02", StringResources.settings_refresh_rate_60hz)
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
