/*
 * Maps each screen saver option to a two-digit code and a display string resource, and finds an
 * option again from either the code or its shown text.
 */
package dortavio.core.bt.model.settings

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.BtResources

/**
 * value is the code that toEnum compares against, and valueString is the resource that
 * toEnumFromText resolves and compares.
 */
enum class ScreenSaver(val value: String, @StringRes val valueString: Int) {
    OFF(value = "00", StringResources.off),
    MINUTES_1(value = "01", StringResources.settings_minute_1),
    MINUTES_2(value = "02", StringResources.settings_minute_2),
    MINUTES_3(value = "03", StringResources.settings_minute_3),
    MINUTES_4(value = "04", StringResources.settings_minute_4),
    MINUTES_5(value = "05", StringResources.settings_minute_5),
    DISPLAY_SPEED_TIME(value = "06", StringResources.settings_display_speed_time);

    companion object Companion {
        /**
         * Matches on the exact code, so null or an unknown code returns null rather than throwing.
         */
        @JvmStatic
        fun toEnum(value: String?): ScreenSaver? = entries.firstOrNull { it.value == value }

        /**
         * Matches the shown text of an option, as the settings screen sends it back.
         */
        @JvmStatic
        fun toEnumFromText(text: String?): ScreenSaver? =
            entries.firstOrNull { BtResources.getString(it.valueString) == text }
    }
}
