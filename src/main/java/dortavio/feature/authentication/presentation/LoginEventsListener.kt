/*
 * Turns one-shot login events from the view model into UI reactions on the LoginFragment. A null
 * value is ignored. A login success starts a post-login coroutine, and each error, message or
 * empty state shows a snackbar or a dialog. After any branch that does not throw,
 * ConfirmDialogAction goes back to the view model.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.lifecycleScope
import app.dialogs.ConfirmDialogAction
import app.presentation.state.BaseState
import app.presentation.state.EmptyState
import app.presentation.state.LoginSuccesses
import app.presentation.state.ShowDialogError
import app.presentation.state.ShowErrorAsToast
import app.presentation.state.ShowSnackbar
import app.resources2.StringIds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import dortavio.core.ui.view.SnackBarType

internal class LoginEventsListener(private val fragment: LoginFragment) :
    FlowCollector<BaseState?> {
    override suspend fun emit(value: BaseState?): Unit = with(fragment) {
        // Null means no event is pending.
        if (value == null) return
        binding.run {
            when (value) {
                is LoginSuccesses -> {
                    // The post-login flow runs only when the hosting activity is an
                    // AuthenticationActivityHolder. Under any other activity a LoginSuccesses
                    // event only leads to the ConfirmDialogAction below.
                    when (requireActivity()) {
                        is AuthenticationActivityHolder -> lifecycleScope.launch {
                            // This launches in the fragment's lifecycleScope, so the post-login
                            // collection is cancelled when the fragment's lifecycle is destroyed.
                            LoginEventCoroutine(value, fragment).collect()
                        }
                        else -> {
                            /**
                             * Nothing to do
                             */
                        }
                    }


                }

                is ShowErrorAsToast -> {
                    showSnackbarMessage(
                        value.error,
                        SnackBarType.ERROR,
                        0,
                    )
                }

                is ShowSnackbar -> {
                    showSnackbarMessage(
                        getString(value.messageRes),
                        SnackBarType.ERROR,
                        0,
                    )
                }

                is ShowDialogError -> {
                    // The message is chosen in this order: the customError resource string, then
                    // the error's own message, then the generic services_something_went_wrong
                    // text. For example, customError null with message "" gives the generic text.
                    // When customError is null, error is expected to be non-null.
                    val error: String = value.customError?.let { error ->
                        getString(error)
                    } ?: value.error!!.message.run {
                        if (isNullOrEmpty()) {
                            getString(StringIds.services_something_went_wrong)!!
                        } else {
                            this
                        }
                    }

                    showMessageDialog(error)
                }

                is EmptyState -> {
                    showSnackbarMessage(
                        getString(
                            StringIds.email_esuccessfully_resend
                        ),
                        SnackBarType.SUCCESS,
                        0,
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // The event has been handled, so the view model is told; a null value returned earlier
            // and never reaches this call.
            viewModel.onEvent(ConfirmDialogAction)
        }
    }
}
