/*
 * Pairs the app configuration with a timestamp read from the updatedAt key into createdAt.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @SerializedName("appConfig")
    val appConfig: AppConfigDetailsResponse,

    @SerializedName("updatedAt")
    val createdAt: String?
)
