/*
 * Suspending contract that submits a purchase token and returns a ResultState-wrapped
 * subscription.
 */
package com.gardatec.domain.repository

import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.network.ResultState

interface SubscriptionRepository {
    suspend fun sendSubscription(purchaseToken: String): ResultState<InAppPurchaseSubscription>
}
