package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.dortavio.notifications.domain.NotificationRepository
import dortavio.feature.emergency.domain.repository.EmergencyRepository

/**
 * A data holder class that groups the repositories
 * required by the [CombinedAlertsFlow] use case.
 *
 * @property notificationRepository The repository responsible for fetching standard application notifications.
 * @property emergencyRepository The repository responsible for fetching emergency and incident reports.
 */
class AlertSourcesHolder(
    val notificationRepository: NotificationRepository,
    val emergencyRepository: EmergencyRepository
)
