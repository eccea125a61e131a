package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.dortavio.notifications.domain.NotificationRepository
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.flow.Flow

/**
 * Provides the external dependencies for notification-related use cases.
 *
 * @property notificationRepository Fetches or submits notifications.
 */
class NotificationDependencies(
    val notificationRepository: NotificationRepository
) {

    /**
     * Deletes the notification with this id on the server.
     */
    suspend fun notificationDependenciesWith(notificationId: String): ResultState<Unit> =
        notificationRepository.deleteNotification(notificationId)

    /**
     * The same delete as DeleteParkingModeNotificationUseCase runs it: Loading, then the result.
     */
    suspend operator fun invoke(notificationId: String): Flow<ResultState<Unit>> =
        DeleteParkingModeNotificationUseCase(notificationRepository)(notificationId)
}
