/*
 * Resends the activation email to the address in the current login view state, handing each result
 * to StateEventCollector.
 */
package dortavio.feature.authentication.presentation.viewmodel

import kotlinx.coroutines.flow.first

suspend fun CheckEmailAction(
    viewModel: LoginViewModel
) {

    val stateValue = viewModel.mutableViewState.first()

    viewModel.resendActivationEmailUseCase(stateValue.email).collect(StateEventCollector(viewModel))
}
