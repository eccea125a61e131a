/*
 * Describes a quiz outcome: a title, description, optional image and avatar URLs, and a list of
 * recommendations, each with its own title and several description lines.
 */
package quiz

import com.google.gson.annotations.SerializedName

data class QuizRecommendationsResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("recommendations")
    val recommendations: List<Recommendation>,

    @SerializedName("avatar_url")
    val avatarUrl: String?,
) {
    data class Recommendation(
        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: List<String>,
    )
}
