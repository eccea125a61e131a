/*
 * Gson model for one incident video: its URL and name.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class IncidentVideo(
    @SerializedName("url")
    val url: String?,
    @SerializedName("video_name")
    val video_name: String?
)
