package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.update

internal class FragmentHost(
    private val event: UiStateBase,
    private val viewModel: EmergencyInfoViewModel
) {
    suspend fun run() {
        // The event is bound to a local val so that smart casts hold inside each branch.
        when (val ev = event) {
            is NameChangedEvent2 -> {
                // update retries its copy until it applies, so edits made at the same time to
                // other fields are not lost.
                viewModel.mutableViewState.update {
                    it.copyWith(
                        info = it.info.copy(name = ev.value),
                        nameError = viewModel.notEmptyValidation.validate(ev.value)
                    )
                }
            }

            is EditDeviceHost -> viewModel.mutableViewState.update {
                it.copyWith(
                    info = it.info.copy(phone = if (ev.c() || ev.c()) "" else ev.b()),
                    phoneError = viewModel.phoneValidator.a(
                        if (ev.c()) "" else ev.a()
                    )
                )
            }

            is CountryChangedEvent -> {
                // Picking the country that is already selected returns early, leaving countryCode
                // and state untouched.
                if (viewModel.mutableViewState.value.selectedCountry == ev.country) {
                    return
                }
                viewModel.mutableViewState.update {
                    it.copyWith(
                        info = it.info.copy(countryCode = ev.country.d().toString()),
                        selectedCountry = ev.country
                    )
                }
            }

            // The idle state saves the current info instead of changing a field.
            IdleUiState -> {
                viewModel.saveEmergencyInfo()
            }
        }
    }
}
