/*
 * Handles the onboarding result inside MainViewModel. On success it sets a region flag from the
 * country code, refreshes the maps subscription state, and, once per pending intro check, adds
 * location and gamification intros to the caller's mutable intros list. It then launches intro
 * loading and seen-screen migration without waiting for them. The caller's Ref flag stops the
 * subscriptions intro from repeating once it has been shown. Error results become ErrorState view
 * states, and loading results are ignored.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.AppSession
import app.intro.GamificationIntro
import app.intro.Priority2
import app.intro.Priority9
import app.intro.PriorityLevel
import app.intro.SubscriptionsIntro
import app.mayday.EmergencyAllInfo
import app.support2.OnboardingSuccessData
import event.ApiSuccess
import event.ApiResult
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import dortavio.core.common.model.SubscriptionType
import dortavio.feature.emergency.domain.model.SeenScreen

// Handles an onboarding API result: reports errors, refreshes the subscription state and queues intro screens
private suspend fun MainViewModel.handleOnboardingResult(
    result: ApiResult<EmergencyAllInfo>,
    seenScreens: List<SeenScreen>,
    intros: MutableList<PriorityLevel>,
    isOnboardingDataProcessed: Ref.BooleanRef,
    onboardingSuccessData: OnboardingSuccessData?,
) {
    when (result) {
        is ApiSuccess -> {
            val code = result.data?.myInfo?.countryCode
            if (code != null) {
                // The flag is true only for these two codes. A null country code leaves the flag
                // unchanged.
                locationHolder.setRegionFlag(code == "231" || code == "39")
            }
            val subscriptionType = mapsSubscriptionManager.getSubscriptionType().firstOrNull()
            val subscriptions = result.data?.subscriptions
            mapsSubscriptionManager.updateSubscriptionState(subscriptions)

            // The pending flag is cleared first, so later results skip this block until something
            // sets it again.
            if (commonData.isIntroCheckPending()) {
                commonData.setIntroCheckPending(false)

                val email = result.data?.myInfo?.email
                // Joining into a set drops duplicates between the stored screens and the pending
                // screens for this email.
                val finalSeenScreens = seenScreens.toSet() + seenScreensMigrator.getPendingScreens(email)

                if (SeenScreen.LOCATION_INTRO !in finalSeenScreens) {
                    intros.add(Priority2) // Priority screen for location intro
                }
                // The gamification intro needs an email, so a null email never queues it.
                if (email != null && SeenScreen.GAMIFICATION_INTRO !in finalSeenScreens) {
                    intros.add(GamificationIntro(email)) // Priority screen for gamification intro
                }

                // Priority9 is dropped when a GamificationIntro is queued; otherwise the no-device offer is marked as shown

                if (intros.contains(Priority9)) {
                    if (intros.any { it is GamificationIntro }) {
                        intros.remove(Priority9)
                    } else {
                        AppSession.pref?.edit()?.putBoolean("quiz_no_device_offer_shown", true)?.apply()
                    }
                }

                viewModelScope.launch {
                        loadIntroScreens(
                            finalSeenScreens,
                            intros
                        ) // Load intros with the final set of seen screens
                }

                // Migration gets the original seenScreens, not the merged set. It runs
                // concurrently with intro loading, in no fixed order.
                viewModelScope.launch { seenScreensMigrator.migrateSeenScreens(email, seenScreens) }
            }

            // The flag is set only after the premium intro is shown, so later calls keep checking
            // until then.
            if (!isOnboardingDataProcessed.element) {
                // Either the previous type recorded in the success data or the type read before
                // the update must be BASIC.
                if (onboardingSuccessData != null && (onboardingSuccessData.getPreviousSubscriptionType() == SubscriptionType.BASIC || subscriptionType == SubscriptionType.BASIC)) {
                    val newSubscriptionType = mapsSubscriptionManager.getSubscriptionType().firstOrNull()

                    if (newSubscriptionType == SubscriptionType.PREMIUM) {
                        isOnboardingDataProcessed.element = true
                        introManager.showIntros(arrayListOf(SubscriptionsIntro(onboardingSuccessData)))
                    }
                }
            }
        }

        is event.ErrorState -> {
            // This branch matches the imported event.ErrorState and emits this package's
            // ErrorState with no message detail.
            viewStateFlow.emit(ErrorState(""))
        }
        is GenericError -> {
            // If the error or its message is null, string interpolation yields the text "null".
            viewStateFlow.emit(ErrorState("${result.error?.message}"))
        }
        is LoadingState -> {
            // nothing to do while loading
        }
    }
}
