/*
 * Holds one award as a parcelable value, with createdAt written through LocalDateTimeParceler; its
 * span of 1 fills one grid cell, where AwardFullWidth fills two.
 */
package achievements

import android.os.Parcelable
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import dortavio.feature.challenges.model.AwardType

@Parcelize
data class Award(
    val id: Int,
    val title: String,
    val type: AwardType?,
    val imageUrlLight: String?,
    val imageUrlDark: String?,
    val points: Int?,
    val description: String?,
    val progress: AwardProgress?,
    val isAchievable: Boolean?,
    @TypeParceler<LocalDateTime?, LocalDateTimeParceler>
    val createdAt: LocalDateTime?,
) : GridSpanProvider, Parcelable {
    /**
     * True only when isAchievable is exactly true, so null counts as false, and the type is not
     * SINGLE; a null type passes.
     */
    val isClaimable
        get() = isAchievable == true && type != AwardType.SINGLE

    fun getImageUrl(dark: Boolean): String? {
        return if (dark) {
            imageUrlDark
        } else {
            imageUrlLight
        }
    }

    override val span: Int
        get() = 1
}
