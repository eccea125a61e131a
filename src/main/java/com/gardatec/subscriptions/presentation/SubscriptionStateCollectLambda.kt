package com.gardatec.subscriptions.presentation

/**
 * Collection suspends until the state flow ends or the calling coroutine is cancelled.
 */
internal class SubscriptionStateCollectLambda(private val fragment: SubscriptionCarouselFragment) {
    /**
     * collectState: collects the subscription state and updates the buy button labels.
     */

    public suspend fun collectState(): Nothing = fragment.subscriptionManager.state.collect(SubscriptionStateCollector(fragment))

}
