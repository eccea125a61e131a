/*
 * Builds a registration request from the current form view state and streams the use case's
 * results into an EventFlowCollector, which updates the view model as each result arrives.
 */
package dortavio.feature.authentication.presentation.viewmodel

import auth.UserRegister

class RegisterAccountAction(
    private val viewModel: RegisterViewModel
) {
    suspend operator fun invoke() {

        val useCase = viewModel.registerUserUseCase
        val viewState = viewModel.viewState.value
        val userInfo = UserRegister(
            viewState.firstName, viewState.email, viewState.selectedCountry,
            viewState.password, viewState.isMarketingOption, viewState.appVersion
        )

        // START CONSUMING USER REGISTRATION

        useCase(userInfo).collect(EventFlowCollector(viewModel))
    }
}
