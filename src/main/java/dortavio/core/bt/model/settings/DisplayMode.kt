/*
 * Lists the display view choices, each with a two-digit hex code and a label resource. It converts
 * back to an entry either from a code or from the label text, and both converters return null when
 * nothing matches.
 */
package dortavio.core.bt.model.settings

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.BtResources

/**
 * Codes run from "00" to "12" in hex order, so "0A" to "0F" sit between "09" and "10".
 */
enum class DisplayMode(val value: String, @StringRes val valueString: Int) {
    DISPLAY_OFF("00", StringResources.settings_display_off),
    DISPLAY_FRONT("01", StringResources.settings_display_front),
    DISPLAY_CABIN("02", StringResources.settings_display_cabin),
    DISPLAY_REAR("03", StringResources.settings_display_rear),
    DISPLAY_PIP_FR("04", StringResources.settings_display_pip_fr),
    DISPLAY_PIP_CF("05", StringResources.settings_display_pip_cf),
    DISPLAY_PIP_RF("06", StringResources.settings_display_pip_rf),
    DISPLAY_PIP_FC("07", StringResources.settings_display_pip_fc),
    DISPLAY_PIP_RC("08", StringResources.settings_display_pip_rc),
    DISPLAY_PIP_CR("09", StringResources.settings_display_pip_cr),
    DISPLAY_SECOND("0A", StringResources.settings_display_second),
    DISPLAY_THIRD("0B", StringResources.settings_display_third),
    DISPLAY_PIP_FS("0C", StringResources.settings_display_pip_fs),
    DISPLAY_PIP_SF("0D", StringResources.settings_display_pip_sf),
    DISPLAY_PIP_TF("0E", StringResources.settings_display_pip_tf),
    DISPLAY_PIP_FT("0F", StringResources.settings_display_pip_ft),
    DISPLAY_PIP_ST("10", StringResources.settings_display_pip_st),
    DISPLAY_PIP_TS("11", StringResources.settings_display_pip_ts),
    DISPLAY_PIP_FST("12", StringResources.settings_display_pip_fst);

    companion object {
        /**
         * toEnum compares codes as exact, case-sensitive strings, so toEnum("0C") gives
         * DISPLAY_PIP_FS while toEnum("0c") or toEnum(null) gives null. toEnumFromText instead
         * resolves each entry's label through BtResources.getString and returns the first entry
         * whose text equals the input.
         */
        @JvmStatic
        fun toEnum(value: String?): DisplayMode? = entries.firstOrNull { it.value == value }

        /**
         * Matches the shown text of an option, as the settings screen sends it back.
         */
        @JvmStatic
        fun toEnumFromText(text: String?): DisplayMode? =
            entries.firstOrNull { BtResources.getString(it.valueString) == text }
    }
}
