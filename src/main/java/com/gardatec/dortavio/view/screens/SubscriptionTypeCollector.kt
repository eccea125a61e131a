/*
 * Passes each emitted subscription type straight to the activity's subscriptionTypeListener,
 * without filtering or deduplication.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.model.SubscriptionType

public class SubscriptionTypeCollector(private val activity: MainActivity) :
    FlowCollector<SubscriptionType> {

    override suspend fun emit(value: SubscriptionType) {
        activity.subscriptionTypeListener(value)
    }
}
