/*
 * Converts the remote notifications response into domain models, mapping each notification bean to
 * its id and a notification type.
 */
package com.gardatec.subscriptions.data.mapper

import com.gardatec.subscriptions.data.remote.response.NotificationBean
import com.gardatec.subscriptions.data.remote.response.SubscriptionsNotificationsResponse
import com.gardatec.subscriptions.domain.model.NotificationDetails
import com.gardatec.subscriptions.domain.model.NotificationType
import com.gardatec.subscriptions.domain.model.SubscriptionsNotifications

fun SubscriptionsNotificationsResponse.toDomain(): SubscriptionsNotifications {
    return SubscriptionsNotifications(
        notifications = this.notifications?.map { it?.toDomain() }
    )
}

fun NotificationBean.toDomain(): NotificationDetails {
    return NotificationDetails(
        id = id,
        notificationType = NotificationType.Companion.toEnum(this.type) ?: NotificationType.NONE
    )
}
