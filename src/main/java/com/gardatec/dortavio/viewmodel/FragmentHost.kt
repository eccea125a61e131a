/*
 * Applies one emergency-info UI event to the view model's state. Name and phone events rewrite the
 * info along with a validation error, a country event changes the country code and selection, and
 * the idle event saves.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.update

internal class FragmentHost(
    private val event: UiStateBase,
    private val viewModel: EmergencyInfoViewModel
) {
    suspend fun run() {
        when (val ev = event) {
            is NameChangedEvent2 -> {
                viewModel.mutableViewState.update {
                    // Setting firstName also sets lastName to a single space, and nameError
                    // validates only the new value.
                    it.copyWith(
                        info = it.info.copy(firstName = ev.value, lastName = " "),
                        nameError = viewModel.notEmptyValidation.validate(ev.value)
                    )
                }
            }

            is OnPhoneChanged -> viewModel.mutableViewState.update {
                // An empty phone part stores and validates an empty string; otherwise info keeps
                // phoneWithPlus while the validator checks phone.
                it.copyWith(
                    info = it.info.copy(phone = if (ev.isPhonePartEmpty) "" else ev.phoneWithPlus),
                    phoneError = viewModel.phoneValidator.validate(
                        if (ev.isPhonePartEmpty) "" else ev.phone
                    )
                )
            }

            is CountryChangedEvent -> {
                // Picking the country already selected returns early and leaves state untouched.
                if (viewModel.mutableViewState.value.selectedCountry == ev.country) {
                    return
                }
                viewModel.mutableViewState.update {
                    it.copyWith(
                        info = it.info.copy(countryCode = ev.country.id.toString()),
                        selectedCountry = ev.country
                    )
                }
            }

            IdleUiState.INSTANCE -> {
                viewModel.saveEmergencyInfo()
            }
        }
    }
}
