package auth

import app.mapui.data.Country
import com.google.gson.annotations.SerializedName

/**
 * Represents a user registration request payload.
 *
 * @property firstName The first name of the user.
 * @property email The email address of the user.
 * @property country The country where the user is from.
 * @property password The password chosen for the user's account.
 * @property marketingOptIn Indicates if the user has opted into marketing communications.
 * @property appVersion The version of the app.
 */
data class UserRegister(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("email") val email: String,
    @SerializedName("country") val country: Country,
    @SerializedName("password") val password: String,
    @SerializedName("marketingOptIn") val marketingOptIn: Boolean,
    @SerializedName("appVersion") val appVersion: String,
)
