package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.dortavio.notifications.domain.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState

/**
 * The use case class for deleting a parking mode notification.
 *
 * @property notificationRepository The repository for interacting with notification data.
 */
class DeleteParkingModeNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
) {
    /**
     * Deletes a parking mode notification.
     *
     * @param notificationId The ID of the notification to delete.
     *
     * @return A [Flow] that emits a [ResultState] object representing the result of the deletion operation.
     */
    suspend operator fun invoke(notificationId: String): Flow<ResultState<Unit>> {
        // The flow is cold: the delete runs only when collected, after Loading is emitted, and
        // again on every new collection.
        return flow {
            emit(ResultState.Loading)
            emit(notificationRepository.deleteNotification(notificationId))
        }
    }
}
