package dortavio.core.ui.extensions

import com.hbb20.CountryCodePicker

/**
 * Only the English picker gets the custom title; other languages keep their default. The search
 * hint and the no-result text keep their defaults.
 */
class TitleDialogTextProvider(private val title: String): CountryCodePicker.CustomDialogTextProvider {
    override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String): String =
        defaultSearchHintText

    override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String): String =
        defaultNoResultACK

    override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String): String {
        return when (language) {
            CountryCodePicker.Language.ENGLISH -> title
            else -> defaultTitle
        }
    }
}
