/*
 * Bundles a title, a description, optional image and avatar URLs, and a list of Recommendation
 * entries.
 */
package app.quiz

data class QuizRecommendations(
    val title: String,
    val description: String,
    val imageUrl: String?,
    val avatarUrl: String?,
    val recommendations: List<Recommendation>
)
