/*
 * Wraps one optional email address in a mutable holder, null by default.
 */
package dortavio.feature.authentication.presentation.model

data class ResetEmailAddress(
    var emailAddress: String? = null
)
