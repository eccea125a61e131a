/*
 * Adapts the notifications view state flow to the fragment's renderer by passing each emitted
 * state, together with the fragment, to renderState.
 */
package com.gardatec.subscriptions.presentation

import com.gardatec.subscriptions.presentation.viewmodel.ViewState
import kotlinx.coroutines.flow.FlowCollector

class NotificationStateCollector(private val fragment: SubscriptionNotificationsFragment) :
    FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        SubscriptionNotificationsFragment.renderState(
            fragment,
            value
        )
    }
}
