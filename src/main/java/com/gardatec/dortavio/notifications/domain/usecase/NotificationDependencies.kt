package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.dortavio.notifications.domain.NotificationRepository

/**
 * Provides the external dependencies for notification-related use cases.
 *
 * @property notificationRepository Fetches or submits notifications.
 */
class NotificationDependencies(
    val notificationRepository: NotificationRepository
)
