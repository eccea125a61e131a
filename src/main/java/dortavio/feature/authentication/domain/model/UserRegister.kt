/*
 * Holds registration input: the user's details, a Country value, the marketing choice and the app
 * version, all required and non-null.
 */
package dortavio.feature.authentication.domain.model

import dortavio.core.common.model.Country

data class UserRegister(
    val firstName: String,
    val email: String,
    val country: Country,
    val password: String,
    val marketingOptIn: Boolean,
    val appVersion: String
)
