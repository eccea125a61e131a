/*
 * A FormEvent that carries the newly selected Country value.
 */
package app.setup.events

import app.mapui.data.Country

data class OnCountryChanged(val country: Country) : FormEvent()
