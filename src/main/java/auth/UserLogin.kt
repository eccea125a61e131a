package auth

import com.google.gson.annotations.SerializedName

/**
 * Represents the data required for a user to log in.
 *
 * @property email The email address of the user.
 * @property password The password of the user.
 * @property fcmToken The FCM token for the user's device, optional.
 */
data class UserLogin(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("fcmToken") val fcmToken: String?
)
