/*
 * Carries the latest supported Android version, which Gson maps from JSON.
 */
package com.gardatec.dortavio.utility

import com.google.gson.annotations.SerializedName

data class AppDeprecationConfig(

    @SerializedName("AndroidLatestSupportedVersion")
    var latestSupportedVersion: String? = null

)
