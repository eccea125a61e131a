package dortavio.feature.challenges.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import resources.AppRaw
import app.resources6.StringResources

/**
 * Enumeration representing different activity levels.
 *
 * Each activity level has a corresponding top percentage as well as a string resource used for display purposes.
 *
 * @param top The top percentage associated with this activity level.
 * @param textRes The string resource for the activity level.
 * @param animationRes The raw animation resource for the activity level.
 */
enum class ActivityLevelType(
    val top: Int,
    @StringRes val textRes: Int,
    @RawRes val animationRes: Int
) {
    /**
     * A higher level has a smaller top value: 10, 30, 50, then 99 for LOW. LOW spans the widest
     * share.
     */
    VERY_HIGH(top = 10, textRes = StringResources.activity_level_very_high, animationRes = AppRaw.activity_level_very_high),
    HIGH(top = 30, textRes = StringResources.activity_level_high, animationRes = AppRaw.activity_level_high),
    AVERAGE(top = 50, textRes = StringResources.activity_level_avg, animationRes = AppRaw.activity_level_avg),
    LOW(top = 99, textRes = StringResources.activity_level_low, animationRes = AppRaw.activity_level_low)
}
