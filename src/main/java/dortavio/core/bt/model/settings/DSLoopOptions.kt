package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * There is no off entry and no "04" code, so codes jump from "03" to "05". MINUTE_1 is ordinal 0
 * but code "01".
 */
enum class DSLoopOptions(
    val value: String,
    val res: Int
) {
    MINUTE_1(
        "01",
        StringResources.settings_minute_1
    ),
    MINUTE_2(
        "02",
        StringResources.settings_minute_2
    ),
    MINUTE_3(
        "03",
        StringResources.settings_minute_3
    ),
    MINUTE_5(
        "05",
        StringResources.settings_minute_5
    );

    companion object {
        /**
         * String resource of the option with this code; an unknown code gives the empty string.
         */
        @JvmStatic
        fun fromString(value: String?): Int =
            entries.firstOrNull { it.value == value }?.res ?: StringResources.empty_string
    }
}
