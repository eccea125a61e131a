package com.gardatec.subscriptions.presentation

/**
 * Feeds the subscriptions manager state into ChooseYourPlanFragment's plan prices until cancelled.
 */
internal class PricePlansCollectLambda(private val fragment: ChooseYourPlanFragment) {

    /**
     * collectPrices:
     *
     * 1) Update the plan prices from the subscription state
     */
    public suspend fun collectPrices(): Nothing = fragment.subscriptionsManager.state.collect(PriceUpdateCollector(fragment))

}
