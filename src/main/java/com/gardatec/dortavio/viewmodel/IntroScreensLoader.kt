package com.gardatec.dortavio.viewmodel

import com.gardatec.subscriptions.domain.model.NotificationType
import com.gardatec.dortavio.viewmodel.ProfileEvents
import app.intro.Priority10
import app.intro.Priority11
import app.intro.Priority4
import app.intro.PriorityLevel
import app.intro.SubscriptionNotificationIntro
import kotlinx.coroutines.flow.firstOrNull
import notifications.SubscriptionsNotifications
import dortavio.core.common.model.SubscriptionType
import dortavio.feature.emergency.domain.model.SeenScreen

private class IntroScreensLoader(
    private val mainViewModel: MainViewModel,
    val seenScreens: Collection<SeenScreen>,
    private val intros: ArrayList<PriorityLevel>,
) {
    /**
     * Only a CloseEvent changes the intro queue. Other events leave the intro manager untouched.
     */
    suspend fun load() {
        val profileResult =
            mainViewModel.subscriptionsNotificationsRepository.fetchNotifications()
        when (profileResult) {
            is ProfileEvents.CloseEvent -> {
                // Null data leaves notification null and falls through to the basic-user check
                // below.
                val result = profileResult.data as SubscriptionsNotifications?
                val notification = result?.let {
                    it.notifications?.let {
                        val notification = it.firstOrNull()
                        notification
                    }
                }

                notification?.let {
                    // A NONE notification is not queued, yet it still blocks Priority4 below
                    // because the list is non-empty.
                    if (it.notificationType != NotificationType.NONE) {
                        intros.add(SubscriptionNotificationIntro(it))
                    }
                }
                if (result == null || result.notifications.isNullOrEmpty()) {
                    val subscriptionType = mainViewModel.mapsSubscriptionManager.subscriptionType
                    // Takes only the first subscription value. An empty flow gives null, which
                    // counts as not basic.
                    val isBasicUser = subscriptionType.firstOrNull() == SubscriptionType.BASIC
                    val notSeenScreen = !seenScreens.contains(SeenScreen.SUBSCRIPTION_INTRO)
                    if (isBasicUser && notSeenScreen) {
                        intros.add(Priority4)
                    }
                }
                // Order matters: what's-new is queued only if nothing above was. PSL then also
                // needs what's-new already seen.
                if (intros.isEmpty() && !seenScreens.contains(SeenScreen.WHATS_NEW_INTRO)) {
                    intros.add(Priority10)
                }
                // The PSL intro is only offered when no other intro is queued
                if (intros.isEmpty() && !seenScreens.contains(SeenScreen.PSL_INTRO)) {
                    // Without this check, non-US users would be queued Priority11.
                    if (mainViewModel.isInUnitedStates()) intros.add(Priority11)
                }
                // Set even when empty, so no intros is passed on as well.
                mainViewModel.introManager.setIntros(intros)
            }

            else -> Unit
        }
    }
}
