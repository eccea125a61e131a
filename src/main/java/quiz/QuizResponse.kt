/*
 * A quiz question with its text and its answer choices as QuizChoiceResponse items.
 */
package quiz

import com.google.gson.annotations.SerializedName

data class QuizResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("text")
    val text: String,

    @SerializedName("choices")
    val choices: List<QuizChoiceResponse>,
)
