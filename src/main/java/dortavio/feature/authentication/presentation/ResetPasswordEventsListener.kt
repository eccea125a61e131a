/*
 * Handles reset-password view events by hiding progress, then either showing a mapped error
 * snackbar or finishing the flow. An error picks its text from the exception type. An idle state
 * sends ExitAction and relaunches AuthenticationActivityHolder at the recovery confirmation
 * destination.
 */
package dortavio.feature.authentication.presentation

import android.content.Intent
import androidx.core.view.isVisible
import app.dialogs.ExitAction
import app.resources2.ResourceIds
import app.resources2.StringIds
import dortavio.core.common.base.NoInternetException
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.authentication.presentation.viewmodel.IdleState
import dortavio.feature.authentication.presentation.viewmodel.ShowError
import dortavio.feature.authentication.presentation.viewmodel.ViewModelState
import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordEventsListener(private val fragment: ResetPasswordFragment) :
    FlowCollector<ViewModelState?> {
    override suspend fun emit(value: ViewModelState?) {
        // Null means no event is pending.
        if (value == null) return
        // Progress is hidden for every non-null event, before either branch runs.
        fragment.binding.progressBarWrapper.isVisible = false

        when (value) {
            is ShowError -> {
                // Known exception types map to fixed strings. Any other error uses its own
                // message, and the reset_password_failed_error text when that message is null.
                val message = when (value.error) {
                    is NoInternetException -> fragment.getString(StringIds.password_reset_error)
                    is NotAuthenticatedException -> fragment.getString(StringIds.services_invalid_authorization_token)
                    else -> value.error.message ?: fragment.getString(StringIds.reset_password_failed_error)
                }

                fragment.showSnackbarMessage(
                    message = message,
                    snackBarType = SnackBarType.ERROR,
                    onStartDelayIsDone = { DeferredAction(fragment, 0).invoke() }
                )
            }

            is IdleState -> {
                // ExitAction is sent before the new activity is started.
                fragment.viewModel.onEvent(ExitAction)
                // Reopen the authentication screen at the recovery confirmation step
                val context = fragment.requireContext()
                val intent = Intent(context, AuthenticationActivityHolder::class.java)
                intent.putExtra("start_destination", ResourceIds.recoveryConfirmationFragment)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
