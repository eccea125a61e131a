package com.gardatec.subscriptions.domain.repository

import com.gardatec.subscriptions.domain.model.SubscriptionsNotifications

import dortavio.core.common.network.ResultState

/**
 * Both calls return a ResultState, so callers must handle non-success outcomes.
 */
interface SubscriptionsNotificationsRepository {
    suspend fun getSubscriptionNotifications(): ResultState<SubscriptionsNotifications?>
    suspend fun deleteSubscriptionNotification(id: Int): ResultState<Unit>

    /** The user's subscriptions list, as the in-app subscription notifications the server holds. */
    suspend fun fetchSubscriptionsList(): ResultState<SubscriptionsNotifications?>

    suspend fun fetchUsersDevices(): ResultState<Unit>
}
