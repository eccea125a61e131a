/*
 * Login form actions: field edits carry the new text, while resend, login and event-processed
 * carry no data.
 */
package dortavio.feature.authentication.presentation.events

sealed class LoginFormEvents {
    data class EmailAddressChanged(val email: String) : LoginFormEvents()
    data class PasswordChanged(val password: String) : LoginFormEvents()
    object SendEmailAgain : LoginFormEvents()
    object Login : LoginFormEvents()
    object EventProcessed: LoginFormEvents()
}
