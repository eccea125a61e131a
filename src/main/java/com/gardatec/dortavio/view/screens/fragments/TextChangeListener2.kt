/*
 * Adapts three EditProfileFragment callbacks to one Function1 type. The action code chooses
 * between forwarding a picked Country, forwarding edited name text, or submitting the profile.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.text.Editable
import com.gardatec.dortavio.viewmodel.CountryChangedEvent
import com.gardatec.dortavio.viewmodel.NameChangedEvent2
import app.mapui.data.Country

class TextChangeListener2(
    val fragment: EditProfileFragment,
    // Selects which form callback this instance handles
    val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                // The cast throws if data is not a Country, so code 0 must be wired only to
                // country callbacks.
                val country = data as Country
                fragment.viewModel.onEvent(CountryChangedEvent(country))
            }

            1 -> {
                val editable = data as Editable?
                fragment.viewModel.onEvent(NameChangedEvent2(editable.toString()))
            }

            else -> {
                // Any code other than 0 or 1 ignores data.
                fragment.submitProfile()
            }
        }
    }
}
