package dortavio.feature.authentication.presentation.viewmodel

import auth.UserInfo
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.resources2.StringIds
import dortavio.core.common.base.ApiError
import dortavio.core.ui.view.SnackBarType
import app.presentation.state.LoginSuccess
import app.presentation.state.ShowDialogError
import app.presentation.state.ShowErrorAsToast
import app.presentation.state.ShowSnackbar

/**
 * Turns each login Result2 into view-state changes and one event for the screen.
 */
class LoginStateCollector(private val viewModel: LoginViewModel) : FlowCollector<Result2> {

    override suspend fun emit(value: Result2) {
        // Every emission first clears loading and the not-verified flag. Only IdleState sets
        // loading back on, and only a not-confirmed error sets the flag again.
        viewModel.mutableViewState.update { it.copy(isLoading = false, isNotVerified = false) }

        when (value) {
            is Failure -> {

                // Only an ApiError has its message matched. Any other error is shown as a toast
                // with its message text.
                val error = value.error as? ApiError

                if (error != null) {
                    // Case-insensitive substring checks on the server message. Not-confirmed is
                    // checked first, so it wins if a message contains more than one phrase.
                    val isNotVerified = (error.message?.lowercase()?.contains("User is not confirmed.".lowercase())
                        ?: false)

                    val isIncorrectPassword = (error.message?.lowercase()?.contains("Incorrect Email/Password".lowercase())
                        ?: false)

                    val doesNotExist = (error.message?.lowercase()?.contains("User does not exist.".lowercase())
                        ?: false)

                    if (isNotVerified) {
                        viewModel.mutableViewState.update { it.copy(isNotVerified = true) }

                        viewModel.mutableEventState.update {
                            ShowSnackbar(
                                message = StringIds.services_user_is_not_confirmed,
                                snackbarType = SnackBarType.ERROR
                            )
                        }

                    } else if (isIncorrectPassword) {
                        viewModel.mutableEventState.update {
                            ShowDialogError(error, StringIds.login_wrong_password_error_title)
                        }
                    } else if (doesNotExist) {
                        viewModel.mutableEventState.update {
                            ShowDialogError(error, StringIds.services_user_does_not_exist)
                        }
                    } else {
                        // An ApiError matching no known phrase gets a dialog with no title.
                        viewModel.mutableEventState.update { ShowDialogError(error, null) }
                    }
                } else {
                    viewModel.mutableEventState.update { ShowErrorAsToast(value.error.message.toString()) }
                }
            }

            is Success -> {
                viewModel.mutableViewState.update { it.copy(isNotVerified = false) }

                // Null data sends no event, but loading has already been cleared above.
                val userInfo = value.data as UserInfo?
                userInfo?.let {

                    viewModel.mutableEventState.update {
                        LoginSuccess(userInfo)
                    }
                }
            }

            is IdleState -> {
                viewModel.mutableViewState.update { it.copy(isLoading = true) }
            }
        }
    }
}
