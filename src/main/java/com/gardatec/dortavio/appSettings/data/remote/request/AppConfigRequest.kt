/*
 * Wraps the settings details under a single "appConfig" key for the save body.
 */
package com.gardatec.dortavio.appSettings.data.remote.request

import com.google.gson.annotations.SerializedName

internal data class AppConfigRequest(
    @SerializedName("appConfig")
    val appConfig: AppConfigDetailsRequest,

    )
