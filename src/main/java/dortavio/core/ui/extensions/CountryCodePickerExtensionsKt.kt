package dortavio.core.ui.extensions

import androidx.core.content.res.ResourcesCompat
import app.dialogs2.FontResources
import com.hbb20.CountryCodePicker
import com.hbb20.a_2

private const val CCP_NAME_CODE_USA = "US"
private const val CCP_NAME_CODE_CANADA = "CA"

fun CountryCodePicker.setSortedMasterCountries() {
    // US and Canada sort first (false before true), then the rest by shortPrefix; the joined
    // prefixes set the picker's order.
    setCustomMasterCountries(
        a_2.k()
            .sortedWith(
                compareBy(
                    { it.iso2Code != CCP_NAME_CODE_USA && it.iso2Code != CCP_NAME_CODE_CANADA },
                    { it.shortPrefix }
                )
            )
            .joinToString(",") { it.shortPrefix }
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
