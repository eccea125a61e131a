package com.gardatec.subscriptions.presentation

import app.helpers.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.billing.SubscriptionsState
import app.resources8.StringResources

/**
 * Writes the buy button's main and secondary labels from each emitted SubscriptionsState, passing
 * the try-it-free string resource.
 */
internal class SubscriptionStateCollector(
    private val fragment: SubscriptionCarouselFragment
)  : FlowCollector<SubscriptionsState> {
    override suspend fun emit(value: SubscriptionsState) {
        val priceText = fragment.binding.buttonBuyMainText
        val priceInfoTexText = fragment.binding.buttonBuySecondaryText

        AppUtils.bindPlanLabels(
            value,
            priceText,
            priceInfoTexText,
            StringResources.try_premium_content_try_it_free
        )
    }
}
