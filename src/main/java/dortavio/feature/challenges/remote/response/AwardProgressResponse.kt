package dortavio.feature.challenges.remote.response

data class AwardProgressResponse(
    val done: Int?,
    val target: Int?,
)
