/*
 * Gson request body carrying an email address and an app version that may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("app_version")
    val appVersion: String?,
)
