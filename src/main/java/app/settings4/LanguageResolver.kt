/*
 * Resolves a DSSettingLanguage value to its string resource. An unmatched value yields
 * settings_language_n_a.
 */
package app.settings4

import androidx.annotation.StringRes
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DSSettingLanguage

internal object LanguageResolver {
    @StringRes
    internal fun resolve(value: String): Int {
        DSSettingLanguage.values()
            .firstOrNull { languageOption -> languageOption.value == value }
            ?.also { return it.res }

        return StringResources.settings_language_n_a
    }
}
