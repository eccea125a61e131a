package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * There are only two formats, with codes "00" and "01" in declaration order.
 */
enum class DSGpsCoordinatesOption(val value: String, val res: Int) {
    DECIMAL_DEGREES(
        "00",
        StringResources.gps_coord_0
    ),
    DEGREES_MINUTES_SECONDS("01", StringResources.gps_coord_1)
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
