/*
 * An answer choice with an id and display text.
 */
package quiz2

data class QuizOption(
    val id: Int,
    val text: String
)
