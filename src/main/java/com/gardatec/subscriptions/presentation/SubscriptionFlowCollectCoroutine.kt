/*
 * Collects the plan screen's view state, passing each state to a SubscriptionPricesCollector that
 * rebinds the plan items.
 */
package com.gardatec.subscriptions.presentation

suspend fun ChooseYourPlanFragment.collectSubscriptionFlow() {
    getViewState().collect(SubscriptionPricesCollector(this))
}
