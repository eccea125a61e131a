package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.ActivityLevelType

/**
 * Represents the UI state for the "My Achievements" screen.
 *
 * @property isLoading Indicates whether the screen is currently loading data.
 * @property isError Indicates whether an error occurred while loading or processing data.
 * @property activityLevelType Represents the current activity level of the user, or null if not determined.
 * @property name The name of the logged-in user.
 * @property points The total points earned by the user, or null if not available.
 * @property driverTitle The user's driver title, or null if not available.
 */
internal data class MyAchievementsState(
    val name: String,
    val points: Int?,
    val isLoading: Boolean,
    val isError: Boolean,
    val activityLevelType: ActivityLevelType?,
    val driverTitle: String?,
)
