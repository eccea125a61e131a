package dortavio.feature.challenges.remote.response

import com.google.gson.annotations.SerializedName
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.AwardProgress
import dortavio.feature.challenges.model.AwardType

data class AwardModelResponse(
    val id: Int,
    val imageUrlLight: String?,
    val imageUrlDark: String?,
    val title: String,
    val description: String,
    val points: Int?,
    val isAchievable: Boolean?,
    val type: String?,
    val progress: AwardProgressResponse?,
    @SerializedName("created_at") val createdAt: String?,
) {
    /**
     * Throws if type doesn't exactly match an AwardType constant name, or if createdAt isn't an
     * ISO-8601 instant. The timestamp becomes local time in the device's current zone, so display
     * varies by zone.
     */
    fun toDomain(): Award = Award(
        id = id,
        title = title,
        type = type?.let { AwardType.valueOf(it) },
        imageUrlLight = imageUrlLight,
        imageUrlDark = imageUrlDark,
        points = points,
        description = description,
        progress = progress?.let { AwardProgress(done = it.done, target = it.target) },
        isAchievable = isAchievable,
        createdAt = createdAt?.toInstant()?.toLocalDateTime(TimeZone.currentSystemDefault())
    )
}
