/*
 * One quiz answer option, decoded by Gson from id and text.
 */
package quiz

import com.google.gson.annotations.SerializedName

data class QuizChoiceResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("text")
    val text: String,
)
