package dortavio.feature.emergency.domain.model

import dortavio.core.common.model.Reward
import dortavio.core.common.model.UserSubscriptions

/**
 * A high-level container representing the complete consolidated emergency profile.
 * This data class aggregates:
 * - [myInfo]: The user's personal profile.
 * - [contact]: The emergency contact details.
 * - [insurance]: The user's insurance policy information.
 * - [subscriptions]: The user's subscriptions.
 * - [gamificationRewards]: List of gamification rewards.
 * - [seenScreens]: The intro screens the user has seen; null when the answer holds none.
 */
data class EmergencyAllInfo(
    val myInfo: EmergencyMyInfo?,
    val contact: EmergencyContact?,
    val insurance: EmergencyInsurance?,
    val subscriptions: UserSubscriptions?,
    val gamificationRewards: List<Reward> = emptyList(),
    val seenScreens: List<SeenScreen>? = null,
    val quizInfo: app.mapui.data.QuizInfo? = null
)
