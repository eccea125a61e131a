/*
 * Bundles the emergency profile, contact, insurance, subscriptions, rewards, quiz state and seen
 * screens into one value; only gamificationRewards is non-null.
 */
package app.mayday

import app.mapui.data.QuizInfo
import app.mapui.data.Reward
import app.mapui.data.UserSubscriptions
import dortavio.feature.emergency.domain.model.SeenScreen

data class EmergencyAllInfo(
    val myInfo: EmergencyMyInfo?,
    val contact: EmergencyContact?,
    val insurance: EmergencyInsurance?,
    val subscriptions: UserSubscriptions?,
    val gamificationRewards: List<Reward>,
    val quizInfo: QuizInfo?,
    val seenScreens: List<SeenScreen>?
)
