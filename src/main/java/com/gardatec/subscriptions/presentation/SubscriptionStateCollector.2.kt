package com.gardatec.subscriptions.presentation

import app.billing.SubscriptionsState
import app.helpers.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.resources8.StringResources

/**
 * Collects the manager's subscription state and re-binds the two plan-label TextViews via
 * `bindPlanLabels`.
 */
class SubscriptionStateCollector(
    private val fragment: StoreLinkDialogFragment,
) : FlowCollector<SubscriptionsState?> {
    override suspend fun emit(value: SubscriptionsState?) {
        // The binding is read again on every emission, so emissions must arrive only while the
        // view exists.
        val binding = fragment.binding
        // A null state is passed on as is, and the free-trial string goes with it.
        AppUtils.bindPlanLabels(
            value,
            binding.buttonBuyMainText,
            binding.buttonBuySecondaryText,
            StringResources.try_premium_content_try_it_free,
        )
    }
}
