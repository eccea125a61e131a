/*
 * Combines reset-password input with a status, message and nested data object holding a medium
 * string; with no @SerializedName, JSON keys equal property names, such as confirmationCode.
 */
package dortavio.feature.authentication.data.remote.request

data class ResetPasswordRequest (
    val email: String?,
    var password: String? = null,
    var confirmationCode: String? = null,
    var status: String? = null,
    var message: String? = null,
    var data: ResetEmailRequest? = null
)
{

    //Reset email Request
    data class ResetEmailRequest(
        var medium: String? = null
    )
}
