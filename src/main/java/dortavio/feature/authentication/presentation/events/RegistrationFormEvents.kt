/*
 * Registration form actions: each field change carries the new value, including the selected
 * Country and the marketing opt-in flag, while register and event-processed are data-free
 * singletons. ConfirmPasswordChanged keeps the name password for the confirmation text.
 */
package dortavio.feature.authentication.presentation.events

import dortavio.core.common.model.Country

sealed class RegistrationFormEvents {
    data class FirstNameChanged(val firstName: String) : RegistrationFormEvents()
    data class EmailAddressChanged(val email: String) : RegistrationFormEvents()
    data class PasswordChanged(val password: String) : RegistrationFormEvents()
    data class ConfirmPasswordChanged(val password: String) : RegistrationFormEvents()
    data class MarketingOptionChanged(val marketingOption: Boolean) : RegistrationFormEvents()
    data class CountryChanged(val country: Country) : RegistrationFormEvents()
    object RegisterClicked : RegistrationFormEvents()
    object EventProcessed : RegistrationFormEvents()
}
