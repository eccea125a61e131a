package dortavio.feature.authentication.presentation.viewmodel

import auth.UserLogin
import kotlinx.coroutines.flow.flow
import dortavio.feature.authentication.domain.usecase.LoginFlowLambda

suspend fun LoginAction(
    viewModel: LoginViewModel
) {
    // Email and password are read once, when the flow is built. Edits made afterwards do not
    // change this attempt, and the caller suspends until the flow completes.
    flow(
        LoginFlowLambda(
            loginUserUseCase = viewModel.loginUserUseCase,
            login = UserLogin(
                email = viewModel.viewState.value.email,
                password = viewModel.viewState.value.password,
                remember_me = ""
            )
        )
    ).collect(LoginStateCollector(viewModel))
}
