/*
 * Gson model for award progress, with done and target counts copied into AwardProgress.
 */
package app.dashboard.response

import com.google.gson.annotations.SerializedName

data class AwardProgressResponse(
    @SerializedName("done")
    var done: Int? = null,
    @SerializedName("target")
    var target: Int? = null
)
