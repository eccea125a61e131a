/*
 * Translates each country-loading result into screen state: failure shows an error, idle shows a
 * loading message for retrieving countries, and success clears the event and stores the country
 * list.
 */
package dortavio.feature.authentication.presentation.viewmodel

import app.presentation.state.ShowError
import app.presentation.state.ShowLoading
import app.mapui.data.Country
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading.LoadingMessage

class UiEventHandler(
    private val viewModel: RegisterViewModel
) {
    suspend fun handle(event: Result2) = when (event) {
        is Failure -> viewModel.eventStateFlow.update { ShowError(event.error.message.toString()) }
        is IdleState -> viewModel.eventStateFlow.update { ShowLoading(LoadingMessage.RETRIEVE_COUNTRIES) }
        is Success -> {
            viewModel.eventStateFlow.update { null }
            // store the retrieved countries and select the first one, keeping the current selection if none
            viewModel.viewStateFlow.update {
                // With countries [A, B] the selection becomes A; with an empty list firstOrNull
                // gives null, so the old selection stays while countries is set to empty.
                val country = (event.data as List<Country>).firstOrNull()
                it.copy(selectedCountry = country ?: it.selectedCountry, countries = event.data as List<Country>)
            }
        }
    }
}
