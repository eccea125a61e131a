package dortavio.feature.challenges.model

import androidx.annotation.StringRes
import app.resources6.StringResources

/**
 * Represents the types of dashboard cards available in the "My Achievements" section.
 *
 * @property titleRes String resource ID for the card title, null for EDIT_DASHBOARD.
 */
enum class MyAchievementDashboardType(@StringRes val titleRes: Int? = null) {
    /**
     * This entry's title comes from a challenges string resource rather than a my_achievements
     * one.
     */
    MY_PROGRESS(titleRes = StringResources.challenges_how_to_track_subtitle_1),
    MY_ACTIVITY(titleRes = StringResources.my_achievements_my_activity),
    DS_INSIGHTS(titleRes = StringResources.my_achievements_insights),
    MY_AWARDS(titleRes = StringResources.my_achievements_my_awards),
    HOW_TO(titleRes = StringResources.my_achievements_how_to),
    /**
     * EDIT_DASHBOARD takes the default null titleRes, so code reading titleRes must handle null.
     */
    EDIT_DASHBOARD,
    ;

    companion object {
        /**
         * Separator for lists of dashboard types.
         */
        private const val MY_ACHIEVEMENTS_SEPARATOR = ","
    }
}
