/*
 * Suspends until the billing manager reports the maps subscription, then hands that
 * SubscriptionType to the view model.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.common.model.SubscriptionType

class LoadSubscriptionType(
    private val viewModel: OnboardingViewModel,
) {

    suspend fun run() {
        val subscriptionType: SubscriptionType = viewModel.billingManager.awaitMapsSubscription()
        viewModel.applySubscriptionType(subscriptionType)
    }
}
