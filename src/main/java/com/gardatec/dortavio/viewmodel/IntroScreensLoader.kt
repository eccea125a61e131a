package com.gardatec.dortavio.viewmodel

import com.gardatec.subscriptions.domain.model.NotificationType
import com.gardatec.subscriptions.domain.model.SubscriptionsNotifications
import dortavio.core.common.intro.IntroScreen
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.flow.firstOrNull
import dortavio.core.common.model.SubscriptionType
import dortavio.feature.emergency.domain.model.SeenScreen

internal class IntroScreensLoader(
    private val mainViewModel: MainViewModel,
    val seenScreens: Collection<SeenScreen>,
    private val intros: ArrayList<IntroScreen>,
) {
    /**
     * Only a successful answer changes the intro queue. A failure leaves the intro manager
     * untouched.
     */
    suspend fun load() {
        val profileResult =
            mainViewModel.subscriptionsNotificationsRepository.getSubscriptionNotifications()
        when (profileResult) {
            is ResultState.Success -> {
                // Null data leaves notification null and falls through to the basic-user check
                // below.
                val result = profileResult.data as SubscriptionsNotifications?
                val notification = result?.let {
                    it.notifications?.let {
                        it.firstOrNull()
                    }
                }

                notification?.let {
                    // A NONE notification is not queued, yet it still blocks TryPremium below
                    // because the list is non-empty.
                    if (it.notificationType != NotificationType.NONE) {
                        intros.add(IntroScreen.SubscriptionNotification(it))
                    }
                }
                if (result == null || result.notifications.isNullOrEmpty()) {
                    val subscriptionType = mainViewModel.mapsSubscriptionManager.subscriptionType
                    // Takes only the first subscription value. An empty flow gives null, which
                    // counts as not basic.
                    val isBasicUser = subscriptionType.firstOrNull() == SubscriptionType.BASIC
                    val notSeenScreen = !seenScreens.contains(SeenScreen.SUBSCRIPTION_INTRO)
                    if (isBasicUser && notSeenScreen) {
                        intros.add(IntroScreen.TryPremium)
                    }
                }
                // Order matters: what's-new is queued only if nothing above was. PSL then also
                // needs what's-new already seen.
                if (intros.isEmpty() && !seenScreens.contains(SeenScreen.WHATS_NEW_INTRO)) {
                    intros.add(IntroScreen.WhatsNewIntro)
                }
                // The PSL intro is only offered when no other intro is queued
                if (intros.isEmpty() && !seenScreens.contains(SeenScreen.PSL_INTRO)) {
                    // Without this check, non-US users would be queued the speed-limit intro.
                    if (mainViewModel.isInUnitedStates()) intros.add(IntroScreen.FeaturesIntro)
                }
                // Set even when empty, so no intros is passed on as well.
                mainViewModel.introManager.init(intros)
            }

            else -> Unit
        }
    }
}
