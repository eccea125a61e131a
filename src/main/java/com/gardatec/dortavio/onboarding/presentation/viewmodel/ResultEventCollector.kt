/*
 * Turns a result holding a country list and optional user info into a prefilled support form
 * state, then emits AboutPageTypeCompanion; failures and idle results become events instead.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import android.os.Build
import app.mapui.data.Country
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update
import app.emergency2.MyInfoDisplayable
import app.validation.ValidationSuccess

class ResultEventCollector(private val viewModel: SupportFormViewModel) {
    suspend operator fun invoke(event: Result2) {
        when (event) {
            is Success -> {
                // Only the Pair type is checked at runtime here, so wrong element types show up
                // later, where they are used.
                val data = event.data as Pair<List<Country>, MyInfoDisplayable?>
                val countries = data.first
                val myInfo = data.second
                // Missing parts become empty and trim removes the extra space: first name "Sam"
                // with no last name gives "Sam", and no info gives an empty name.
                val name =
                    ((myInfo?.firstName ?: "") + " " + (myInfo?.lastName ?: "")).trim()
                val email = myInfo?.email ?: ""
                // Both validations are reset to success, and getOrNull leaves selectedCountry null
                // when the country list is empty.
                viewModel.stateFlow.update { state ->
                    state.copy(
                        isLoading = false,
                        name = name,
                        email = email,
                        deviceModelName =
                            Build.MANUFACTURER.uppercase() + " " + Build.MODEL.uppercase(),
                        deviceFirmwareVersion = "Android " + Build.VERSION.RELEASE,
                        countries = countries,
                        selectedCountry = countries.getOrNull(0),
                        descriptionValidation = ValidationSuccess,
                        emailValidation = ValidationSuccess
                    )
                }
                viewModel.eventFlow.emit(AboutPageTypeCompanion)
            }

            is Failure ->
                viewModel.eventFlow.emit(OnboardingError(event.error.message.toString()))

            is IdleState -> viewModel.eventFlow.emit(AlexaToggleEvent)
        }
    }
}
