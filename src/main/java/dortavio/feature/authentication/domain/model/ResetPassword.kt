/*
 * Models a password reset; only the email is required and fixed, while the other fields stay
 * mutable and nullable.
 */
package dortavio.feature.authentication.domain.model

data class ResetPassword(
    val email : String,
    var password : String? = null,
    var confirmationCode : String? = null,
    var status : String? = null,
    var message : String? = null,
    var data : ResetEmail? = null
) {
    /**
     * Wraps a single nullable email address.
     */
    data class ResetEmail(
        var emailAddress: String? = null
    )
}
