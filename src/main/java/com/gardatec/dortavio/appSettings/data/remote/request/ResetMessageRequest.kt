/*
 * Carries the single reset flag sent as the reset endpoint's body.
 */
package com.gardatec.dortavio.appSettings.data.remote.request

import com.google.gson.annotations.SerializedName

internal data class ResetMessageRequest(
    @SerializedName("reset")
    val reset: Boolean,
)
