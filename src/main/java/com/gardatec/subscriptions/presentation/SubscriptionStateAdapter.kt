/*
 * Passes each SubscriptionsState emission to AppUtils.bindPlanLabels with TryPremiumFragment's
 * main and secondary buy-button texts and the try-it-free string.
 */
package com.gardatec.subscriptions.presentation

import app.helpers.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.billing.SubscriptionsState
import app.resources8.StringResources

internal class SubscriptionStateAdapter(
    private val fragment: TryPremiumFragment
) : FlowCollector<SubscriptionsState> {

    override suspend fun emit(value: SubscriptionsState) {
        fragment.binding.apply {
            AppUtils.bindPlanLabels(
                value,
                buttonBuyMainText,
                buttonBuySecondaryText,
                StringResources.try_premium_content_try_it_free
            )
        }
    }
}
