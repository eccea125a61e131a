/*
 * Mutable holder of user profile and credential fields; passwords default to null, and read-only
 * isFirstLogin defaults to true.
 */
package dortavio.feature.authentication.presentation.model

data class UserInfoDisplayable(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var countryCode: String = "",
    var marketingOptIn: Boolean = false,
    var password: String? = null,
    var confirmPassword: String? = null,
    val isFirstLogin: Boolean? = true
)
