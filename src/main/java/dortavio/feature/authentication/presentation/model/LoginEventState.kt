/*
 * One-off login outcomes for the screen to act on: a toast error, a dialog error, a successful
 * login carrying user info, or an email-sent notice.
 */
package dortavio.feature.authentication.presentation.model

import dortavio.feature.authentication.domain.model.UserInfo

sealed class LoginEventState {
    data class ShowErrorAsToast(val error: String) : LoginEventState()
    /**
     * customError is optional and defaults to null.
     */
    data class ShowDialogError(val error: Throwable, val customError: Int? = null) : LoginEventState()
    data class LoginSuccesses(val info: UserInfo) : LoginEventState()
    object ActionEmailSent : LoginEventState()
}
