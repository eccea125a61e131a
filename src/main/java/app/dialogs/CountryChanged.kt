package app.dialogs

import app.helpers.AppUtils
import app.mapui.data.Country

/**
 * Equality delegates to Country's equals, so identical selections compare equal.
 */
data class CountryChanged(val country: Country) : AppUtils()
