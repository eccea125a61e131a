package auth

import com.google.gson.annotations.SerializedName

/**
 * Represents information about a user.
 *
 * @property id The unique identifier of the user.
 * @property firstName The user's first name.
 * @property email The user's email address, if any.
 * @property countryCode The country code associated with the user.
 * @property jwtToken The JWT token for the user, if any.
 * @property accessToken The access token for the user, if any.
 * @property refreshToken The refresh token for the user, if any.
 * @property marketingOptIn Indicates if the user has opted into marketing communications.
 * @property password The user's password, empty by default.
 * @property phoneNumber The user's phone number, empty by default.
 * @property firstTimeLogin Indicates if this is the user's first login.
 */
data class UserInfo private constructor(
    @SerializedName("id") private val id: String,
    @SerializedName("firstName") private val firstName: String,
    @SerializedName("email") val email: String?,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("jwtToken") val jwtToken: String?,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("marketingOptIn") private val marketingOptIn: Boolean?,
    @SerializedName("password") private val password: String?,
    @SerializedName("phoneNumber") private val phoneNumber: String?,
    @SerializedName("firstTimeLogin") private val firstTimeLogin: Boolean?
) {
    /**
     * The primary constructor is private, so this is the only way to build a UserInfo in code.
     * Objects made here always carry empty strings for password and phoneNumber, never null. Gson
     * still writes those private fields, because it reads fields, not getters.
     */
    constructor(
        id: String,
        firstName: String,
        email: String?,
        countryCode: String,
        jwtToken: String?,
        accessToken: String?,
        refreshToken: String?,
        marketingOptIn: Boolean?,
        firstTimeLogin: Boolean?
    ) : this(id, firstName, email, countryCode, jwtToken, accessToken, refreshToken, marketingOptIn, "", "", firstTimeLogin)
}
