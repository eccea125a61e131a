package com.gardatec.subscriptions.presentation

import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class NotificationStateCollector(private val fragment: SubscriptionNotificationsFragment) :
    FlowCollector<SubscriptionNotificationViewModel.ViewState> {

    /**
     * Forwards each state to the companion renderState, which holds the rendering logic for this
     * fragment.
     */
    override suspend fun emit(value: SubscriptionNotificationViewModel.ViewState) {
        SubscriptionNotificationsFragment.renderState(
            fragment,
            value
        )
    }
}
