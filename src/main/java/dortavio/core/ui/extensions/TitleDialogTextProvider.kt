package dortavio.core.ui.extensions

import com.hbb20.CountryCodePicker
import com.hbb20.r_2

/**
 * Only the English picker gets the custom title; other languages keep their default.
 */
class TitleDialogTextProvider(private val title: String): r_2 {
    override fun a(language: CountryCodePicker.Language?, defaultTitle: String): String {
        return when (language) {
            CountryCodePicker.Language.ENGLISH -> title
            else -> defaultTitle
        }
    }
}
