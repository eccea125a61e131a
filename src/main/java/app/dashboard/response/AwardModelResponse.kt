/*
 * Gson model for one award, which toAward converts into the domain Award.
 */
package app.dashboard.response

import achievements.Award
import achievements.AwardProgress
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import dortavio.feature.challenges.model.AwardType

data class AwardModelResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("imageUrlLight")
    var imageUrlLight: String? = null,
    @SerializedName("imageUrlDark")
    var imageUrlDark: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("points")
    var points: Int? = null,
    @SerializedName("isAchievable")
    var isAchievable: Boolean? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("progress")
    var progress: AwardProgressResponse? = null,
    @SerializedName("created_at")
    private var createdAt: String? = null
) {
    /**
     * A null title becomes an empty string. The type string must exactly match an AwardType
     * constant name, or valueOf throws. createdAt is parsed as an ISO offset date-time and keeps
     * only its local wall-clock part, so "2020-01-01T10:00+02:00" gives 10:00. A malformed value
     * throws.
     */
    fun toAward() = Award(
        id = id,
        title = title.orEmpty(),
        type = type?.let(AwardType::valueOf),
        description = description,
        imageUrlLight = imageUrlLight,
        imageUrlDark = imageUrlDark,
        points = points,
        progress = progress?.run { AwardProgress(done = done, target = target) },
        isAchievable = isAchievable,
        createdAt = createdAt?.let { OffsetDateTime.parse(it).toLocalDateTime() }
            ?.toKotlinLocalDateTime(),
    )
}
