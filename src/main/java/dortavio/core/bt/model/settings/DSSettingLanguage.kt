/*
 * Maps each interface language option to a two-digit code and the string resource naming that
 * language.
 */
package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * Codes rise by one in declaration order, from "00" for EN to "08" for PO.
 */
enum class DSSettingLanguage(val value: String, val res: Int) {
    EN("00", StringResources.settings_language_english),
    ES("01", StringResources.settings_language_español),
    RU("02", StringResources.settings_language_russian),
    ZH_CN("03", StringResources.settings_language_简体中文),
    ZH_TW("04", StringResources.settings_language_繁體中文),
    FR("05", StringResources.settings_language_français),
    DE("06", StringResources.settings_language_deutsch),
    DU("07", StringResources.settings_language_dutch),
    PO("08", StringResources.settings_language_portuguese)
    ;

    /**
     * fromString("05") yields the français label resource, and any code outside "00" to "08"
     * yields the empty-string resource.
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
