/*
 * Pairs an email address with an optional app version that defaults to null.
 */
package dortavio.feature.authentication.domain.model

data class Email(
    val email: String,
    val appVersion: String? = null
)
