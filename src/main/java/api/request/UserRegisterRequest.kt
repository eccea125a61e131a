/*
 * Gson registration body whose Kotlin property names differ from some JSON keys; firstName, for
 * example, is sent as "name".
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * lastName defaults to a single space, so a caller that omits it still sends a non-null last_name.
 */
data class UserRegisterRequest(
    @SerializedName("name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String = " ",
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("country_id")
    val countryID: Int,
    @SerializedName("marketingOptIn")
    val isMarketingOptIn: Boolean,
    @SerializedName("app_version")
    val appVersion: String
)
