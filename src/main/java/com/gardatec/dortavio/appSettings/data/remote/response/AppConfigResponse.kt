/*
 * Wraps the settings object found under "appConfig" together with a timestamp string, which is
 * read into createdAt from the JSON key "updatedAt".
 */
package com.gardatec.dortavio.appSettings.data.remote.response

import app.config.AppConfigDetailsResponse
import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @SerializedName("appConfig")
    val appConfig: AppConfigDetailsResponse,
    @SerializedName("updatedAt")
    val createdAt: String?
)
