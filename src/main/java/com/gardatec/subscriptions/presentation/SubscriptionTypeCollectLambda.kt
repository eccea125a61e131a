package com.gardatec.subscriptions.presentation

/**
 * Collects SubscriptionsState, not a SubscriptionType, into TryPremiumFragment's buy button
 * labels.
 */
internal class SubscriptionTypeCollectLambda(private val fragment: TryPremiumFragment) {

    /**
     * collectState: collects the subscription state and updates the buy button labels.
     */
    public suspend fun collectState(): Nothing = fragment.subscriptionManager.state.collect(SubscriptionStateAdapter(fragment))

}
