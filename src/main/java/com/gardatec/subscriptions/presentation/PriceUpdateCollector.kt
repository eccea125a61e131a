/*
 * For each emitted SubscriptionsState, writes the formatted price of every available offer into
 * the month or year price text of ChooseYourPlanFragment, then refreshes the update button once.
 */
package com.gardatec.subscriptions.presentation

import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import app.helpers.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.billing.SubscriptionsState
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment.Companion.bindUpdateButton

internal class PriceUpdateCollector(
    private val fragment: ChooseYourPlanFragment
) : FlowCollector<SubscriptionsState> {

    override suspend fun emit(value: SubscriptionsState) {
        value.availableOffers.forEach {
            val basePlanId = it.offer.basePlanId
            fragment.binding.apply {
            // Matching is by prefix of the month base plan id, and every other offer goes to the
            // year layout, so later non-month offers overwrite earlier ones.
            val productTexts = if (basePlanId.startsWith(GoogleSubscription.MONTH.basePlanId)) {
                layoutMonthSubscription
            } else {
                layoutYearSubscription
            }
            productTexts.tvPrice.text = AppUtils.getFormattedPrice(it.offer)
            }
        }
        fragment.bindUpdateButton()
    }
}
