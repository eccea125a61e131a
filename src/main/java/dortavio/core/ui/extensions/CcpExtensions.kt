/*
 * Extends the country code picker. applySort reorders the picker's country list so that US and CA
 * lead and the rest follow by name, using getSortWeight as the first sort key.
 * applyCustomSearchTitle swaps the dialog title for English only.
 */
package dortavio.core.ui.extensions

import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker

private const val CCP_NAME_CODE_USA = "US"
private const val CCP_NAME_CODE_CANADA = "CA"

/**
 * Ranks countries for sorting: US is 0, CA is 1 and every other country is 2, so the rest tie and
 * are ordered by the name comparison.
 */
internal fun CCPCountry.getSortWeight(): Int =
    when (nameCode) {
        CCP_NAME_CODE_USA -> 0
        CCP_NAME_CODE_CANADA -> 1
        else -> 2
    }

/**
 * Sorts by weight and then by name, and passes the result as a comma-separated list of name codes:
 * "US,CA" followed by the remaining codes in name order.
 */
fun CountryCodePicker.applySort() {
    val countries = CCPCountry.getLoadedLibraryMaterList()
        .sortedWith(compareBy({ it.getSortWeight() }, { it.name }))
        .joinToString(",") { it.nameCode }

    setCustomMasterCountries(countries)
}

fun CountryCodePicker.applyCustomSearchTitle(
    title: String,
) {
    setCustomDialogTextProvider(
        object : CountryCodePicker.CustomDialogTextProvider {
            // Only a non-null ENGLISH language gets the custom title; null or any other language
            // keeps the picker's default. The other two callbacks return their defaults unchanged.
            override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String): String {
                return if (language == CountryCodePicker.Language.ENGLISH) {
                    title
                } else {
                    defaultTitle
                }
            }

            override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String): String {
                return defaultNoResultACK
            }

            override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String): String {
                return defaultSearchHintText
            }
        }
    )
}
