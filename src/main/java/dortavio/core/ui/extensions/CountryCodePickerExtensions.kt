package dortavio.core.ui.extensions

import androidx.core.content.res.ResourcesCompat
import app.dialogs2.FontResources
import com.hbb20.CountryCodePicker
import com.hbb20.CCPCountry

private const val CCP_NAME_CODE_USA = "US"
private const val CCP_NAME_CODE_CANADA = "CA"

fun CountryCodePicker.setSortedMasterCountries() {
    // US and Canada sort first (false before true), then the rest by name code (the library's
    // are lower case); the joined codes set the picker's order.
    setCustomMasterCountries(
        CCPCountry.getLibraryMasterCountriesEnglish()
            .sortedWith(
                compareBy(
                    { !it.nameCode.equals(CCP_NAME_CODE_USA, true) && !it.nameCode.equals(CCP_NAME_CODE_CANADA, true) },
                    { it.nameCode }
                )
            )
            .joinToString(",") { it.nameCode }
    )
}

fun CountryCodePicker.setCustomTitle(title: String) {
    this.setCustomDialogTextProvider(TitleDialogTextProvider(title))
}

fun CountryCodePicker.setDialogFont() {
    this.setDialogTypeFace(
        ResourcesCompat.getFont(context, FontResources.helvetica_neue)
    )
}
