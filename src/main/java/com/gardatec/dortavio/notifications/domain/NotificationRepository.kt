/*
 * Suspend contract for loading all notifications and deleting one by id, each outcome wrapped in
 * ResultState.
 */
package com.gardatec.dortavio.notifications.domain

import com.gardatec.dortavio.notifications.domain.model.Notification
import dortavio.core.common.network.ResultState

interface NotificationRepository {
    suspend fun fetchNotificationList(): ResultState<List<Notification>>
    suspend fun deleteNotification(notificationId: String): ResultState<Unit>
}
