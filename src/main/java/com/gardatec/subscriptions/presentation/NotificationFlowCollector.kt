/*
 * Collects the view model's view state and passes each value to NotificationStateCollector.
 */
package com.gardatec.subscriptions.presentation

class NotificationFlowCollector(private val fragment: SubscriptionNotificationsFragment) {

    suspend fun run() {
        (fragment.viewModel.viewState)
            .collect(NotificationStateCollector(fragment))
    }
}
