/*
 * Logs in with the email and password from the current view state, sending no FCM token, and
 * routes each result through LoginStateCollector.
 */
package dortavio.feature.authentication.presentation.viewmodel

import dortavio.feature.authentication.domain.model.UserLogin

suspend fun LoginAction(
    viewModel: LoginViewModel
) {
    viewModel.loginUserUseCase(
        UserLogin(
            email = viewModel.viewState.value.email,
            password = viewModel.viewState.value.password,
            fcmToken = null
        )
    ).collect(LoginStateCollector(viewModel))
}
