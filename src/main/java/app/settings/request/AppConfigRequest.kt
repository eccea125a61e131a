/*
 * Nests the settings details under a single "appConfig" JSON key.
 */
package app.settings.request

import com.google.gson.annotations.SerializedName

data class AppConfigRequest(
    @SerializedName("appConfig")
    val appConfig: AppConfigDetailsRequest
)
