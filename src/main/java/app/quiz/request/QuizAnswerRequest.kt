/*
 * One quiz answer: question id and chosen choice id, snake_case JSON keys.
 */
package app.quiz.request

import com.google.gson.annotations.SerializedName

data class QuizAnswerRequest(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("choice_id")
    val choiceId: Int
)
