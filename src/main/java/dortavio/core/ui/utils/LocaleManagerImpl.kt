/*
 * Chooses the app's display language from a stored preference, falling back to the system locale,
 * and applies it to Android configurations. setLocale, updateLocaleConfig and
 * setAppLocaleForContext map the requested language onto a supportedLocales entry, default to
 * English, and keep the system country and variant. setLocale and updateLocaleConfig store the
 * language under LOCALE_KEY and change the JVM default locale; setAppLocaleForContext only builds
 * a configured context. getCurrentLocale and setLocale read a context property rather than taking
 * one as a parameter.
 */
package dortavio.core.ui.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import dortavio.core.ui.R

@Suppress("DEPRECATION")
class LocaleManagerImpl @Inject constructor() : LocaleManager() {

    /**
     * Only language codes are compared against these keys, so Locale("es") also matches a system
     * es-MX; the values are string resources naming each language.
     */
    private val supportedLocales: LinkedHashMap<Locale, Int> =
        linkedMapOf(
            Locale.ENGLISH to R.string.settings_app_language_english,
            Locale("es") to R.string.settings_app_language_spanish,
            Locale.FRENCH to R.string.settings_app_language_french,
            Locale.GERMAN to R.string.settings_app_language_german
        )

    override fun getSupportedLocales(): LinkedHashMap<Locale, Int> {
        return supportedLocales
    }

    override fun getCurrentLocale(): Locale {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val sysLocale = Locale.getDefault()
        return when (val newLang = preferences.getString(LOCALE_KEY, null)) {
            // No stored choice: the system locale is kept whole if its language is supported
            // (es-MX stays es-MX), otherwise English without country.
            null,"" ->
                if (getSupportedLocales().keys.any { it.language == sysLocale.language }) {
                    sysLocale
                } else {
                    Locale.ENGLISH
                }
            else -> Locale(newLang, sysLocale.country, sysLocale.variant)
        }
    }

    override fun setLocale(newLocale: Locale) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val res = context.resources
        val configuration = res.configuration
        val sysLocale = Locale.getDefault()
        // Unsupported languages fall back to English, e.g. a request for ja resolves to en.
        val supportLocale = getSupportedLocales().keys.firstOrNull{it.language == newLocale.language} ?: Locale.ENGLISH
        val localeToSwitchTo = Locale(supportLocale.language, sysLocale.country, sysLocale.variant)
        // Compares against the full system locale, so choosing the language already in effect
        // returns before anything is stored.
        if (sysLocale == localeToSwitchTo)
            return
        // setDefault changes the locale for the whole process, not just this app's resources.
        Locale.setDefault(localeToSwitchTo)
        // commit() writes synchronously, unlike apply() in updateLocaleConfig.
        preferences.edit().putString(LOCALE_KEY, localeToSwitchTo.language).commit()
        configuration.setLocale(localeToSwitchTo)
        configuration.setLayoutDirection(localeToSwitchTo)
        context.createConfigurationContext(configuration)
    }

    override fun updateLocaleConfig(baseContext: Context): Context {
        val preferences = PreferenceManager.getDefaultSharedPreferences(baseContext)
        val res = baseContext.resources
        val configuration = res.configuration
        val sysLocale = Locale.getDefault()
        val preferenceLocale = when (val newLang = preferences.getString(LOCALE_KEY, null)) {
            // Unlike getCurrentLocale, only null uses the system locale; an empty stored string
            // gives a locale with no language, which matches no supported entry and resolves to
            // English.
            null -> sysLocale
            else -> Locale(newLang, sysLocale.country, sysLocale.variant)
        }
        val supportLocale = getSupportedLocales().keys.firstOrNull{it.language == preferenceLocale.language} ?: Locale.ENGLISH
        val localeToSwitchTo = Locale(supportLocale.language, sysLocale.country, sysLocale.variant)
        // The context's primary locale is compared including country and variant; on a match no
        // preference is written and the original context is reused.
        if (configuration.locales[0] == localeToSwitchTo) {
            return baseContext
        }
        Locale.setDefault(localeToSwitchTo)
        // apply() persists in the background; when this line runs, even a language taken from the
        // system locale is stored from then on.
        preferences.edit().putString(LOCALE_KEY, localeToSwitchTo.language).apply()

        configuration.setLocale(localeToSwitchTo)
        configuration.setLayoutDirection(localeToSwitchTo)
        val uiMode = baseContext.resources.configuration.uiMode
        // Clears the night bits, then sets NIGHT_YES back as is and maps NIGHT_NO or any other
        // value, such as undefined, to NIGHT_NO.
        configuration.uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            Configuration.UI_MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            else -> Configuration.UI_MODE_NIGHT_NO
        }
        return baseContext.createConfigurationContext(configuration)
    }

    /**
     * Same resolution as updateLocaleConfig, but always builds a new context and neither persists
     * nor changes the JVM default.
     */
    fun setAppLocaleForContext(baseContext: Context): Context {
        val preferences = PreferenceManager.getDefaultSharedPreferences(baseContext)
        val res = baseContext.resources
        val configuration = res.configuration
        val sysLocale = Locale.getDefault()
        val preferenceLocale = when (val newLang = preferences.getString(LOCALE_KEY, null)) {
            null -> sysLocale
            else -> Locale(newLang, sysLocale.country, sysLocale.variant)
        }
        val supportLocale =
            getSupportedLocales().keys.firstOrNull { it.language == preferenceLocale.language }
                ?: Locale.ENGLISH
        val localeToSwitchTo = Locale(supportLocale.language, sysLocale.country, sysLocale.variant)
        configuration.setLocale(localeToSwitchTo)
        configuration.setLayoutDirection(localeToSwitchTo)
        return baseContext.createConfigurationContext(configuration)
    }

    companion object {
        /**
         * The stored value is only the language code, e.g. "fr", never a country or variant.
         */
        const val LOCALE_KEY = "LOCALE_KEY"
    }
}
