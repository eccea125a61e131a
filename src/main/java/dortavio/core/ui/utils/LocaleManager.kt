/*
 * Keeps the app language in default shared preferences under LOCALE_KEY as a bare language code,
 * and applies it to the JVM default locale and to configurations. Four languages are listed, and
 * other languages fall back to English when matched. Corrected locales take their country and
 * variant from the current default locale. setLocale and updateLocaleConfig write the preference
 * and default locale, while createLocalizedContext only reads them.
 */
package dortavio.core.ui.utils

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import app.dialogs2.StringResources
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

open class LocaleManager: UtilsMarker {

    companion object {
        const val LOCALE_KEY = "LOCALE_KEY"
    }

    /**
     * getCurrentLocale and setLocale read this, so injection must happen before they are called,
     * or lateinit access throws.
     */
    @Inject @ApplicationContext lateinit var context: Context

    /**
     * LinkedHashMap iterates in this insertion order; each value is a string resource id for that
     * language's display name.
     */
    private val supportedLocales: LinkedHashMap<Locale, Int> = linkedMapOf(
        Locale.ENGLISH to StringResources.settings_app_language_english,
        Locale("es") to StringResources.settings_app_language_spanish,
        Locale.FRENCH to StringResources.settings_app_language_french,
        Locale.GERMAN to StringResources.settings_app_language_german
    )

    open fun getSupportedLocales(): LinkedHashMap<Locale, Int> = supportedLocales

    open fun getCurrentLocale(): Locale {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultLocale = Locale.getDefault()
        val storedLocale = prefs.getString(LOCALE_KEY, null)

        // A stored code is used as is, even if unsupported: stored "it" with default en_CA gives
        // it_CA.
        if (!storedLocale.isNullOrEmpty()) {
            return Locale(storedLocale, defaultLocale.country, defaultLocale.variant)
        } else {
            // With nothing stored, the system default is returned whole if its language is listed,
            // else English: de_AT gives de_AT, while it_IT gives en.
            for (locale in supportedLocales.keys) {
                if (locale.language == defaultLocale.language) {
                    return defaultLocale
                }
            }
            return Locale.ENGLISH
        }
    }

    open fun setLocale(newLocale: Locale) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val config = context.resources.configuration
        val currentLocale = Locale.getDefault()
        // Only the language is matched and the rest comes from the current default: es_MX with
        // default en_US becomes es_US.
        val supportedLocale = supportedLocales.keys.find { it.language == newLocale.language } ?: Locale.ENGLISH
        val correctedLocale = Locale(supportedLocale.language, currentLocale.country, currentLocale.variant)

        // An early return here also skips the preference write.
        if (currentLocale == correctedLocale) return

        Locale.setDefault(correctedLocale)
        // commit() writes synchronously, unlike apply() in updateLocaleConfig.
        prefs.edit().putString(LOCALE_KEY, correctedLocale.language).commit()
        config.setLocale(correctedLocale)
        config.setLayoutDirection(correctedLocale)
        context.createConfigurationContext(config)
    }

    /**
     * Resolves the stored language, or the default's when none is stored, to a listed language or
     * English. It returns a context with that locale and layout direction, and writes no
     * preference or default locale.
     */
    fun createLocalizedContext(baseContext: Context): Context {
        val prefs = PreferenceManager.getDefaultSharedPreferences(baseContext)
        val config = baseContext.resources.configuration
        val defaultLocale = Locale.getDefault()
        // Here an unlisted stored code such as "it" ends up as English, unlike in
        // getCurrentLocale.
        val storedLocale = prefs.getString(LOCALE_KEY, null)?.let { Locale(it, defaultLocale.country, defaultLocale.variant) } ?: defaultLocale

        val matchedLocale = supportedLocales.keys.firstOrNull { it.language == storedLocale.language } ?: Locale.ENGLISH
        val correctedLocale = Locale(matchedLocale.language, defaultLocale.country, defaultLocale.variant)

        config.setLocale(correctedLocale)
        config.setLayoutDirection(correctedLocale)
        return baseContext.createConfigurationContext(config)
    }

    open fun updateLocaleConfig(baseContext: Context): Context {
        val prefs = PreferenceManager.getDefaultSharedPreferences(baseContext)
        val config = baseContext.resources.configuration
        val defaultLocale = Locale.getDefault()
        val storedLocale = prefs.getString(LOCALE_KEY, null)?.let { Locale(it, defaultLocale.country, defaultLocale.variant) } ?: defaultLocale

        val matchedLocale = supportedLocales.keys.firstOrNull { it.language == storedLocale.language } ?: Locale.ENGLISH
        val correctedLocale = Locale(matchedLocale.language, defaultLocale.country, defaultLocale.variant)

        // Returns the same context untouched when the first configured locale already equals the
        // corrected one.
        if (config.locales[0] == correctedLocale) return baseContext

        Locale.setDefault(correctedLocale)
        prefs.edit().putString(LOCALE_KEY, correctedLocale.language).apply()
        config.setLocale(correctedLocale)
        config.setLayoutDirection(correctedLocale)

        // Night flag set to match the system's night mode; the other uiMode bits are kept
        val currentNightMode = baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            Configuration.UI_MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            else -> currentNightMode
        }

        return baseContext.createConfigurationContext(config)
    }
}
