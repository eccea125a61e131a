/*
 * Carries the list of AwardResult entries decoded from the awards key.
 */
package quiz

import achievements.AwardResult
import com.google.gson.annotations.SerializedName

data class SaveQuizResultResponse(
   @SerializedName("awards")
   val awards: List<AwardResult>
)
