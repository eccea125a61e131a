/*
 * Resolves the app's language from a stored option and applies it as a locale.
 * isItAvailableLanguageId reads the option. getSupportedLanguage turns it into a two-letter code
 * through the name table in getAppLanguage(String), and getAppLanguage(Context) wraps that code in
 * a Locale. updateLocale builds a wrapped context whose configuration carries the chosen locale.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.R
import java.util.Locale

class LanguageHelper(base : Context?) : ContextWrapper(base) {

    companion object {
        fun updateLocale(context: Context, localeToSwitchTo : Locale?) : LanguageHelper{
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            // This also changes the process-wide default Locale, not just the returned context.
            // The caller's own resources keep their configuration because a copy is edited.
            Locale.setDefault(localeToSwitchTo)
            configuration.setLocale(localeToSwitchTo)

            return LanguageHelper(context.createConfigurationContext(configuration))
        }

        fun getSupportedLanguage(context: Context): String{
            var appLanguage: String
            when(val languageId = isItAvailableLanguageId()) {
                // Option 4 follows the system language, falling back to English when unsupported
                4 -> {
                    // The system language is kept only if the table recognises it; for example
                    // "it" maps to "", so "en" is used.
                    appLanguage = if(getAppLanguage(Resources.getSystem().configuration.locales[0].language) == ""){
                        "en"
                    } else {
                        Resources.getSystem().configuration.locales[0].language
                    }
                }
                else -> {
                    // Any other option indexes language_list, and the entry's display name is
                    // mapped to a code; unknown names give "".
                    appLanguage = getAppLanguage(context.resources.getStringArray(R.array.language_list)[languageId])
                }
            }
            return appLanguage
        }

        fun getAppLanguage(context: Context): Locale {
            // The second mapping leaves a code unchanged, e.g. "de" stays "de".
            return Locale(getAppLanguage(getSupportedLanguage(context)))
        }

        fun getAppLanguage(lang: String?): String {
            return if(lang != null) {
                // Matching is exact and case-sensitive; null or unlisted strings yield "".
                when (lang) {
                    "en", "english", "English", "anglais", "Anglais US", "ingl\u00e9s", "Ingl\u00e9s EE. UU.", "Englisch", "Amerikanisches Englisch", "English US" -> {
                        "en"
                    }
                    "fr", "fran\u00e7ais", "Fran\u00e7ais", "French", "Franz\u00f6sisch", "Franc\u00e9s" -> {
                        "fr"
                    }
                    "es", "Espagnol", "Spanish", "Espa\u00f1ol", "Spanisch" -> {
                        "es"
                    }
                    "de", "Deutsch", "Allemand", "Alem\u00e1n", "German" -> {
                        "de"
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }
        }

        fun isItAvailableLanguageId()= AppPref.getAppLanguageOption()
    }
}
