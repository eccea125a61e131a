/*
 * Maps an off, low, medium or high level to the codes "00" to "03" and to their label resources.
 */
package dortavio.core.bt.model.settings

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.BtResources

enum class Levels(val value: String, @StringRes val valueString: Int) {
    OFF("00", StringResources.off),
    LOW("01", StringResources.settings_low),
    MEDIUM("02", StringResources.settings_medium),
    HIGH("03", StringResources.settings_high);

    companion object {
        /**
         * toEnum needs an exact code, such as "02" for MEDIUM, while toEnumFromText matches the
         * resolved label text instead; both return null when nothing matches.
         */
        @JvmStatic
        fun toEnum(value: String?): Levels? = entries.firstOrNull { it.value == value }

        /**
         * Matches the shown text of an option, as the settings screen sends it back.
         */
        @JvmStatic
        fun toEnumFromText(text: String?): Levels? =
            entries.firstOrNull { BtResources.getString(it.valueString) == text }
    }
}
