/*
 * Gson maps the JSON keys id and points onto these fields; id stays private.
 */
package achievements

import com.google.gson.annotations.SerializedName

data class AwardResult(
    @SerializedName("id") private val id: Int,
    @SerializedName("points") val points: Int,
)
