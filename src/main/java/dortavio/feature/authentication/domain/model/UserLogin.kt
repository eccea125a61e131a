/*
 * Carries login credentials, where email and password are required and fcmToken may be null.
 */
package dortavio.feature.authentication.domain.model

data class UserLogin(
    val email: String,
    val password: String,
    val fcmToken: String?
)
