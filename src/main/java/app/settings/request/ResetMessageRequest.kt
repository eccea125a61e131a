/*
 * Sends a reset flag; constructing with no arguments yields reset set to true.
 */
package app.settings.request

import com.google.gson.annotations.SerializedName

data class ResetMessageRequest(
    @SerializedName("reset")
    val reset: Boolean = true
)
