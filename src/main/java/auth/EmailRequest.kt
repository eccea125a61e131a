package auth

import com.google.gson.annotations.SerializedName

/**
 * Request payload carrying a user's email address.
 *
 * @property email The email address of the user.
 * @property appVersion The version identifier of the application, optional.
 */
data class EmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("appVersion") val appVersion: String?
) {
    /**
     * Replaces the generated data-class text; output begins "Email(" instead of the class name.
     */
    override fun toString(): String = "Email(email=$email, appVersion=$appVersion)"
}
