/*
 * Collects the view model's view state and passes each value to SubscriptionStateCollector2.
 */
package com.gardatec.subscriptions.presentation

class SubscriptionsCollector(private val fragment: MySubscriptionFragment) {

    suspend fun run() {
        (fragment.viewModel.viewState)
            .collect(SubscriptionStateCollector2(fragment))
    }
}
