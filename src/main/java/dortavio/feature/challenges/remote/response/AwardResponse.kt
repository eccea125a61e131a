/*
 * Wraps the list of AwardResult values read from the JSON key awards.
 */
package dortavio.feature.challenges.remote.response

import com.google.gson.annotations.SerializedName
import dortavio.feature.challenges.model.AwardResult

data class AwardResponse(
    @SerializedName("awards") val awards: List<AwardResult>
)
