package com.gardatec.dortavio.viewmodel

import app.support2.OnboardingSuccessData
import com.gardatec.dortavio.model.Vehicle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import dortavio.core.common.intro.IntroScreen
import dortavio.core.common.model.SubscriptionType
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyAllInfo

/**
 * Collects the stored emergency info after an onboarding. Once the user who was BASIC before the
 * onboarding is PREMIUM, the onboarding's subscription screen is queued, at most once per
 * collection (isHandled is shared by the collector's emissions). Each checked success is recorded
 * in collectionState (true when the upgrade was found).
 */
class EmergencyInfoCollector(
    private val mainViewModel: MainViewModel,
    val activeVehicles: List<Vehicle>,
    private val collectionState: ArrayList<Boolean>,
    private val isHandled: Ref.BooleanRef,
    private val onboardingData: OnboardingSuccessData,
) : suspend (ResultWrapper<EmergencyAllInfo>) -> Unit {

    override suspend fun invoke(value: ResultWrapper<EmergencyAllInfo>) {
        if (value !is ResultWrapper.Success) return
        if (isHandled.element) return
        if (onboardingData.previousSubscriptionType != SubscriptionType.BASIC) return
        val upgraded = mainViewModel.mapsSubscriptionManager.subscriptionType.firstOrNull() == SubscriptionType.PREMIUM
        collectionState.add(upgraded)
        if (upgraded) {
            isHandled.element = true
            mainViewModel.introManager.init(arrayListOf(IntroScreen.SubscriptionNotification(onboardingData)))
        }
    }
}
