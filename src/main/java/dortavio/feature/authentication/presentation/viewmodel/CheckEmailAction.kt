package dortavio.feature.authentication.presentation.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import dortavio.feature.authentication.domain.usecase.EmailCheckFlow

suspend fun CheckEmailAction(
    viewModel: LoginViewModel
) {

    // first() on the state flow returns the current state at once, so the email is a snapshot
    // taken at this moment.
    val stateValue = viewModel.mutableViewState.first()

    flow(
        EmailCheckFlow(
            resendActivationEmailUseCase = viewModel.resendActivationEmailUseCase,
            email = stateValue.email
        )
    ).collect(StateEventCollector(viewModel))
}
