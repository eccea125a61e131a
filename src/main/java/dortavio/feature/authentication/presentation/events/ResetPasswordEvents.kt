/*
 * Reset-password form actions: email edits carry text, while reset and processed carry no data.
 */
package dortavio.feature.authentication.presentation.events

sealed class ResetPasswordEvents {
    data class EmailAddressChanged(val email: String) : ResetPasswordEvents()
    object ResetPassword : ResetPasswordEvents()
    object EventProceed : ResetPasswordEvents()
}
