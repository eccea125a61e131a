package com.gardatec.dortavio.viewmodel

import app.support2.OnboardingSuccessData
import com.gardatec.dortavio.AppSession
import dortavio.core.common.intro.IntroScreen
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyAllInfo

/**
 * The refresh MainViewModel starts (refreshEmergencyInfo): a successful refresh updates the
 * subscription from the server's answer, as the splash does, and with an onboarding result the
 * stored info is then collected for it; the intros are queued, the unviewed rewards first, then a quiz sheet.
 * Loading and errors change nothing.
 * (OnboardingSuccessCollector.kt holds the collector of another version under the same name.)
 */
class OnboardingSuccessCollector(
    private val mainViewModel: MainViewModel,
    private val onboardingSuccessData: OnboardingSuccessData?
) : suspend (ResultWrapper<EmergencyAllInfo>) -> Unit {

    override suspend fun invoke(value: ResultWrapper<EmergencyAllInfo>) {
        if (value !is ResultWrapper.Success) return
        value.data.subscriptions?.let { mainViewModel.mapsSubscriptionManager.setSubscriptionType(it) }
        onboardingSuccessData?.let {
            mainViewModel.fetchEmergencyInfo(arrayListOf(), mainViewModel.vehicleListHandler.vehiclesListFlow.value, it)
        }
        val rewards = value.data.gamificationRewards.filterNot { it.viewed }.map { IntroScreen.GamificationReward(it) }
        val intros = ArrayList<IntroScreen>(rewards)
        // At most one quiz sheet: a reminder wins; the offer only while shouldShowNoDeviceOffer allows it, once.
        value.data.quizInfo?.takeIf { it.shouldShow }?.let { quiz ->
            if (quiz.isReminder) intros.add(IntroScreen.QuizReminder)
            else if (mainViewModel.shouldShowNoDeviceOffer()) {
                intros.add(IntroScreen.QuizOffer)
                AppSession.pref?.edit()?.putBoolean("quiz_no_device_offer_shown", true)?.apply()
            }
        }
        IntroScreensLoader(mainViewModel, value.data.seenScreens.orEmpty(), intros).load()
    }
}
