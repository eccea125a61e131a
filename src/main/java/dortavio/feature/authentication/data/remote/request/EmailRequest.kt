/*
 * Gson body pairing a required email with an optional app version, sent under the key
 * "app_version".
 */
package dortavio.feature.authentication.data.remote.request

import com.google.gson.annotations.SerializedName

data class EmailRequest (
    @SerializedName("email") val email: String,
    @SerializedName("app_version") val appVersion : String?
    )
