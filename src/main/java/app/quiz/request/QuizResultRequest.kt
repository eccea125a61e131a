/*
 * Wraps a list of quiz answers under the "answers" JSON key.
 */
package app.quiz.request

import com.google.gson.annotations.SerializedName

data class QuizResultRequest(
    @SerializedName("answers")
    val answers: List<QuizAnswerRequest>
)
