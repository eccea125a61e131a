/*
 * One-off authentication UI events: a snackbar with a string resource and a style, or a logout
 * dialog with a message.
 */
package dortavio.feature.authentication.presentation.events

import androidx.annotation.StringRes
import dortavio.core.ui.view.SnackBarType

sealed class AuthenticationEvent {
    data class ShowSnackBar(
        @StringRes val messageResId: Int,
        val snackBarType: SnackBarType
    ) : AuthenticationEvent()

    data class ShowLogoutDialog(@StringRes val messageResId: Int) : AuthenticationEvent()
}
