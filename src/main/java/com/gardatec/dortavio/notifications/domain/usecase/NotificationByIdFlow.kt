package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.dortavio.notifications.data.NotificationsRepositoryImpl
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [IdleState], then the result of [NotificationsRepositoryImpl.dismissNotification]
 * for the notification with the given [notificationId].
 *
 * @property dependencies Holds the dependencies required for this use-case, including the notification repository.
 * @property notificationId The id of the notification to act on.
 */
class NotificationByIdFlow(
    private val dependencies: NotificationDependencies,
    private val notificationId: String
) {

    /**
     * Always emits exactly two values: IdleState first, then the repository result unchanged,
     * whether Success or Failure.
     */
    suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(IdleState)
        // The repository must be a NotificationsRepositoryImpl; any other implementation makes
        // this cast throw.
        val result = (dependencies.notificationRepository as NotificationsRepositoryImpl).dismissNotification(notificationId)
        collector.emit(result)
    }
}
