/*
 * Pairs a recommendation's title with a description held as a list of strings.
 */
package app.quiz

data class Recommendation(
    val title: String,
    val description: List<String>
)
