/*
 * UI event carrying the Country the user picked; data class equality compares it.
 */
package app.dialogs

import ui.UIEvent
import app.mapui.data.Country

data class CountryChanged(val country: Country) : UIEvent()
