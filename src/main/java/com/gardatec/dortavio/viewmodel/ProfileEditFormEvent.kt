/*
 * Sealed set of profile form inputs: each field-change event carries its new value, while
 * OnSaveClicked carries none.
 */
package com.gardatec.dortavio.viewmodel

import dortavio.core.common.model.Country

sealed class ProfileEditFormEvent {
    data class OnNameChanged(val value: String) : ProfileEditFormEvent()
    /**
     * The sender supplies the code, phone, phoneWithPlus and the isPhonePartEmpty flag together.
     */
    data class OnPhoneChanged(
        val code: String,
        val phone: String,
        val phoneWithPlus: String,
        val isPhonePartEmpty: Boolean
    ) : ProfileEditFormEvent()
    data class OnCountryChanged(val country: Country) : ProfileEditFormEvent()
    data object OnSaveClicked : ProfileEditFormEvent()
}
