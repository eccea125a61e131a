/*
 * Holds a question and its options. The chosen option is declared in the class body, so equals
 * leaves it out.
 */
package quiz2

data class QuizQuestion(
    val id: Int,
    val text: String,
    val options: List<QuizOption>
) {
    var selectedOption: QuizOption? = null
}
