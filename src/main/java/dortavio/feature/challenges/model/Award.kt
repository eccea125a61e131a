/*
 * Parcelable award model that fills one grid column; createdAt is written to and read from a
 * Parcel through LocalDateTimeParceler.
 */
package dortavio.feature.challenges.model

import android.os.Parcelable
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class Award(
    val id: Int,
    val title: String,
    val type: AwardType?,
    val imageUrlLight: String? = null,
    val imageUrlDark: String? = null,
    val points: Int? = null,
    val description: String?,
    val progress: AwardProgress?,
    val isAchievable: Boolean?,
    @TypeParceler<LocalDateTime?, LocalDateTimeParceler>()
    val createdAt: LocalDateTime?,
) : AwardListItem, Parcelable {
    /**
     * Null isAchievable counts as false, and a null type still shows progress.
     */
    val shouldShowProgress: Boolean
        get() = 
            isAchievable == true && type != AwardType.SINGLE
    
    /**
     * Either variant may be null, since both default to null.
     */
    fun getImageUrl(isDarkMode: Boolean): String? = when (isDarkMode) {
        true -> imageUrlDark
        false -> imageUrlLight
    }
    
    /**
     * One column, while AwardFullWidth and AwardTitle take 2.
     */
    override val span = 1
}
