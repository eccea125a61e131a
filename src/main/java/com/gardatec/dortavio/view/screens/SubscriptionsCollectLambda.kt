/*
 * Observes the subscription type from the activity's subscriptions manager and forwards each value
 * through a SubscriptionTypeCollector.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.map.data.repository.PremiumStateRepository
import kotlinx.coroutines.CoroutineScope

public class SubscriptionsCollectLambda(private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The manager must be a PremiumStateRepository, or the cast throws ClassCastException before
     * collection starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.subscriptionsManager as PremiumStateRepository).observeSubscriptionType()
            .collect(SubscriptionTypeCollector(activity))
    }
}
