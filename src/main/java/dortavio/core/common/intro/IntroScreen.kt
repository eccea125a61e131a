package dortavio.core.common.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import dortavio.core.common.model.Reward

sealed class IntroScreen(val priority: Int) {
    // numerate screens in priority order. If some screen should be shown after another screen
    // set this screen's priority greater than it.
    object Permissions : IntroScreen(0)
    object RequestAnalyticsGeolocation : IntroScreen(1)
    /**
     * Distinct notifications are separate screens sharing priority 2; the stable sort keeps them
     * in insertion order.
     */
    data class SubscriptionNotification(val notification: IntroData) : IntroScreen(2)
    object TryPremium : IntroScreen(3)
    @Parcelize
    data class GamificationIntro(val email: String) : IntroScreen(4), Parcelable
    data class GamificationReward(val reward: Reward) : IntroScreen(5)
    object Nps : IntroScreen(6)
    // the quiz's offer and reminder sheets (priority 9 of the intro queue)
    object QuizOffer : IntroScreen(9)
    object QuizReminder : IntroScreen(9)
    // the what's-new sheet and the speed-limit features sheet, shown last (priorities 10 and 11
    // of the intro queue in com.gardatec.dortavio.viewmodel.IntroScreensLoader)
    object WhatsNewIntro : IntroScreen(10)
    object FeaturesIntro : IntroScreen(11)
}
