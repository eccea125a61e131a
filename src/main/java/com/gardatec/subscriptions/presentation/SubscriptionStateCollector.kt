package com.gardatec.subscriptions.presentation

import android.widget.TextView
import app.helpers.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.billing.SubscriptionsState
import app.resources8.StringResources

/**
 * Writes the buy button's main and secondary labels from each emitted SubscriptionsState, passing
 * the try-it-free string resource. A null state is passed on as is. The labels are read again on
 * every emission, so emissions must arrive only while the view exists.
 */
internal class SubscriptionStateCollector(
    private val labels: () -> Pair<TextView, TextView>
)  : FlowCollector<SubscriptionsState> {
    constructor(fragment: SubscriptionCarouselFragment) :
        this({ fragment.binding.buttonBuyMainText to fragment.binding.buttonBuySecondaryText })

    constructor(fragment: StoreLinkDialogFragment) :
        this({ fragment.binding.buttonBuyMainText to fragment.binding.buttonBuySecondaryText })

    override suspend fun emit(value: SubscriptionsState) {
        val (priceText, priceInfoTexText) = labels()

        AppUtils.bindPlanLabels(
            value,
            priceText,
            priceInfoTexText,
            StringResources.try_premium_content_try_it_free
        )
    }
}
