package com.gardatec.subscriptions.presentation

/**
 * Suspends, collecting the manager's subscription-state flow and re-binding the plan-label
 * TextViews on every emission via [SubscriptionStateCollector].
 */
class SubscriptionStateFlowCoroutine(private val fragment: StoreLinkDialogFragment) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.subscriptionManager.state.collect(SubscriptionStateCollector(fragment))
    }
}
