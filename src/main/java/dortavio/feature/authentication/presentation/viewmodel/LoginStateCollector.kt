/*
 * Turns each ResultState from the login flow into view-state changes and one UI event on
 * LoginViewModel. Every emission first resets the loading and not-verified flags. Then a Loading
 * result turns loading back on, a Success posts LoginSuccesses, and a Failure is sorted by phrases
 * in its Api message into a snackbar, a titled or untitled dialog, or a toast. Because the event
 * holder is a state flow, each update replaces whatever event was pending before.
 */
package dortavio.feature.authentication.presentation.viewmodel

import dortavio.core.common.network.ResultState
import dortavio.core.common.network.ResultState.Failure
import dortavio.core.common.network.ResultState.Loading
import dortavio.core.common.network.ResultState.Success
import dortavio.feature.authentication.domain.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.resources2.StringIds
import dortavio.core.common.base.FailureType
import dortavio.core.ui.view.SnackBarType
import app.presentation.state.LoginSuccesses
import app.presentation.state.ShowDialogError
import app.presentation.state.ShowErrorAsToast
import app.presentation.state.ShowSnackbar

class LoginStateCollector(private val viewModel: LoginViewModel) : FlowCollector<ResultState<UserInfo?>> {

    override suspend fun emit(value: ResultState<UserInfo?>) {
        // Runs before the branch so a Failure or Success always leaves loading off and drops a
        // not-verified flag left from an earlier attempt; Loading turns loading on again below.
        viewModel.mutableViewState.update { it.copy(isLoading = false, isNotVerified = false) }

        when (value) {
            is Failure -> {

                // Only an Api failure has its message matched. Any other error is shown as a toast
                // with its message text.
                val error = value.error as? FailureType.Api

                if (error != null) {
                    // Matching is a case-insensitive substring test, since both sides are
                    // lowercased; a null message gives false. For example, "Error: USER IS NOT
                    // CONFIRMED." sets isNotVerified.
                    val isNotVerified = (error.message?.lowercase()?.contains("User is not confirmed.".lowercase())
                        ?: false)

                    val isIncorrectPassword = (error.message?.lowercase()?.contains("Incorrect Email/Password".lowercase())
                        ?: false)

                    val doesNotExist = (error.message?.lowercase()?.contains("User does not exist.".lowercase())
                        ?: false)

                    // The order of checks decides ties: a message holding several phrases is
                    // treated as not-confirmed first, then as a wrong password, then as a missing
                    // user.
                    if (isNotVerified) {
                        viewModel.mutableViewState.update { it.copy(isNotVerified = true) }

                        // The snackbar shows a fixed string resource rather than the server's
                        // message text.
                        viewModel.mutableEventState.update {
                            ShowSnackbar(
                                messageRes = StringIds.services_user_is_not_confirmed,
                                type = SnackBarType.ERROR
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
                        // An Api failure matching no known phrase gets a dialog with no title.
                        viewModel.mutableEventState.update { ShowDialogError(error, null) }
                    }
                } else {
                    // This branch handles a failure whose error is not FailureType.Api; its
                    // message is turned into text with toString.
                    viewModel.mutableEventState.update { ShowErrorAsToast(value.error.message.toString()) }
                }
            }

            is Success -> {
                viewModel.mutableViewState.update { it.copy(isNotVerified = false) }

                val userInfo = value.data
                // A Success carrying null data posts no event, so only the state reset above takes
                // effect.
                userInfo?.let { info ->

                    viewModel.mutableEventState.update {
                        // The fields are copied by position into auth.UserInfo, which is a
                        // different type from the domain UserInfo. The argument order must match
                        // that constructor's parameter order.
                        LoginSuccesses(
                            auth.UserInfo(
                                info.id, info.firstName, info.email, info.countryCode, info.jwtToken, info.accessToken,
                                info.refreshToken, info.marketingOptIn, info.firstTimeLogin
                            )
                        )
                    }
                }
            }

            is Loading -> {
                // Sets loading back to true after the reset at the top of emit.
                viewModel.mutableViewState.update { it.copy(isLoading = true) }
            }
        }
    }
}
